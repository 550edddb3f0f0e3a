/*
 * Handles a load request by showing the view's spinner and hiding it one second later; the teacher
 * id is not read.
 */
package com.belroren.modules.dialog;

import android.os.Handler;

import javax.inject.Inject;

public class DialogPresenter implements DialogContract.Presenter {

    @Inject
    DialogContract.View mView;

    @Inject
    public DialogPresenter() {
    }

    @Override
    public void start() {
    }

    @Override
    public void loadDialog(long teacherId) {
        mView.showLoading(true);

        // new Handler() attaches to the calling thread's looper, so loadDialog must run on a
        // looper thread such as the main thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mView.showLoading(false);
            }
        }, 1000);
    }
}
