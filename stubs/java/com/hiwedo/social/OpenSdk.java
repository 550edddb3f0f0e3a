/*
 * Stand-in for com.hiwedo.social.OpenSdk (the maker's social library, which no registry serves),
 * written from the app's callers: the provider of the last third-party sign-in and the clients of
 * the sign-in stand-ins.
 */
package com.hiwedo.social;

import android.app.Activity;
import android.content.Context;

import com.hiwedo.social.mm.MMClient;
import com.hiwedo.social.sina.SinaClient;
import com.tencent.tauth.Tencent;

public class OpenSdk {

    public static String provider;

    public static SinaClient getSinaClient(Activity activity) {
        return new SinaClient(activity);
    }

    public static Tencent getQQClient(Context context) {
        return new Tencent(context);
    }

    public static MMClient getMMClient(Activity activity) {
        return new MMClient(activity);
    }
}
