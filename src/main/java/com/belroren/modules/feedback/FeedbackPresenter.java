/*
 * Checks submitted feedback and sends it through SettingsApi, reporting the outcome back to the
 * view.
 */
package com.belroren.modules.feedback;

import com.belroren.repository.apis.SettingsApi;
import com.belroren.repository.http.HttpSubscriber;
import com.belroren.utils.StringUtils;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FeedbackPresenter implements FeedbackContract.Presenter {

    @Inject
    FeedbackContract.View mView;
    @Inject
    SettingsApi api;

    @Inject
    public FeedbackPresenter() {
    }

    @Override
    public void start() {

    }

    @Override
    public void feedback(String content, String contact) {
        // Empty content stops here with a toast and no request; contact is not checked, so it may
        // be empty.
        if (StringUtils.isEmpty(content)) {
            mView.showEmptyFeedbackToast();
        } else {
            // Loading is shown before the request starts; the request runs on an IO thread and its
            // callbacks on the main thread, so they may touch the view.
            mView.showLoading(true);
            api.feedback(content, contact)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new HttpSubscriber<Object>(mView) {
                        @Override
                        public void onCompleted() {
                            super.onCompleted();
                            // Only completion triggers onFeedbackFinished, which closes the
                            // activity.
                            mView.onFeedbackFinished();
                        }
                    });
        }

    }

}
