/*
 * Stand-in for com.hiwedo.social.mm.MMClient (the maker's social library, WeChat part, which no
 * registry serves), written from the app's callers. login() signs in at once with this install's
 * local WeChat identity. pay(PayInfo) asks com.hiwedo.social.Cashier and reports the result as
 * WeChat does, by starting the app's <package>.wxapi.WXPayEntryActivity with the int extra
 * "errCode" (0 paid, -2 cancelled), only when that activity exists.
 */
package com.hiwedo.social.mm;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.hiwedo.social.Cashier;
import com.hiwedo.social.LocalIdentity;

public class MMClient {

    private final Activity activity;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MMListener listener;

    public MMClient(Activity activity) {
        this.activity = activity;
    }

    public void setMMListener(MMListener listener) {
        this.listener = listener;
    }

    public void login() {
        final MMToken token = new MMToken(LocalIdentity.uid(activity, "weixin"), LocalIdentity.newToken());
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAuthComplete(token);
                }
            }
        });
    }

    public void pay(PayInfo payInfo) {
        final String prepayid = payInfo != null ? payInfo.prepayid : null;
        handler.post(new Runnable() {
            @Override
            public void run() {
                boolean paid = Cashier.current.pay(prepayid);
                Intent intent = new Intent();
                intent.setClassName(activity, activity.getPackageName() + ".wxapi.WXPayEntryActivity");
                intent.putExtra("errCode", paid ? 0 : -2);
                if (activity.getPackageManager().resolveActivity(intent, 0) != null) {
                    activity.startActivity(intent);
                }
            }
        });
    }
}
