/*
 * Stand-in for com.hiwedo.social.sina.SinaWeiboAuthListener (the maker's social library, Weibo
 * part, which no registry serves), written from the app's callers: gets the Bundle that
 * com.sina.weibo.sdk.auth.Oauth2AccessToken.parseAccessToken reads.
 */
package com.hiwedo.social.sina;

import android.os.Bundle;

public interface SinaWeiboAuthListener {
    void onComplete(Bundle values);
}
