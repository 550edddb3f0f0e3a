/*
 * Stand-in for com.hiwedo.social.sina.SinaClient (the maker's social library, Weibo part, which no
 * registry serves), written from the app's callers. login() signs in at once with this install's
 * local Weibo identity: the listener gets (posted, on the main thread) a Bundle with uid,
 * access_token and refresh_token.
 */
package com.hiwedo.social.sina;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.hiwedo.social.LocalIdentity;

public class SinaClient {

    private final Activity activity;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private SinaWeiboAuthListener listener;

    public SinaClient(Activity activity) {
        this.activity = activity;
    }

    public void setAuthListener(SinaWeiboAuthListener listener) {
        this.listener = listener;
    }

    public void login() {
        final Bundle values = new Bundle();
        values.putString("uid", LocalIdentity.uid(activity, "weibo"));
        values.putString("access_token", LocalIdentity.newToken());
        values.putString("refresh_token", LocalIdentity.newToken());
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onComplete(values);
                }
            }
        });
    }

    /**
     * No Weibo screen is opened, so there is no result to hand on.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
