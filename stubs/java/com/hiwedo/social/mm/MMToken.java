/*
 * Stand-in for com.hiwedo.social.mm.MMToken (the maker's social library, WeChat part, which no
 * registry serves), written from the app's callers: a WeChat authorisation.
 */
package com.hiwedo.social.mm;

public class MMToken {
    private String openid;
    private String access_token;

    MMToken(String openid, String access_token) {
        this.openid = openid;
        this.access_token = access_token;
    }

    public String getOpenid() {
        return openid;
    }

    public String getAccess_token() {
        return access_token;
    }
}
