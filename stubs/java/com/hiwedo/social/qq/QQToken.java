/*
 * Stand-in for com.hiwedo.social.qq.QQToken (the maker's social library, QQ part, which no
 * registry serves), written from the app's callers: read by Gson from the JSON that a QQ login
 * gives IUiListener.onComplete.
 */
package com.hiwedo.social.qq;

public class QQToken {
    private String openid;
    private String access_token;

    public String getOpenid() {
        return openid;
    }

    public String getAccess_token() {
        return access_token;
    }
}
