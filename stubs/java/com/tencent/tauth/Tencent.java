/*
 * Stand-in for com.tencent.tauth.Tencent (the QQ SDK, which no registry serves), written from the
 * app's callers. login() signs in at once with this install's local QQ identity: the listener gets
 * (posted, on the main thread) a JSON object with openid and access_token.
 */
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.hiwedo.social.LocalIdentity;

import org.json.JSONException;
import org.json.JSONObject;

public class Tencent {

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public Tencent(Context context) {
        this.context = context;
    }

    public void login(Activity activity, String scope, final IUiListener listener) {
        final JSONObject response = new JSONObject();
        try {
            response.put("openid", LocalIdentity.uid(context, "tencent"));
            response.put("access_token", LocalIdentity.newToken());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onComplete(response);
                }
            }
        });
    }
}
