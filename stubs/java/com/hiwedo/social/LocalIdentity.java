/*
 * Part of the sign-in stand-ins (com.tencent.tauth.Tencent, com.hiwedo.social.sina.SinaClient,
 * com.hiwedo.social.mm.MMClient), not of any real library: the local identity of each provider on
 * this install. The uid is made once per provider and kept in SharedPreferences; each login gets a
 * new access token.
 */
package com.hiwedo.social;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public final class LocalIdentity {

    private static final String PREFS = "com.hiwedo.social.local_identity";

    private LocalIdentity() {
    }

    public static synchronized String uid(Context context, String provider) {
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String uid = prefs.getString(provider, null);
        if (uid == null) {
            uid = newToken();
            prefs.edit().putString(provider, uid).commit();
        }
        return uid;
    }

    public static String newToken() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
