/*
 * Request body for signing in with a third-party account: provider, its uid, the access and
 * refresh token pair, and sig.
 */
package com.belroren.repository.models.request;

public class ThirdPartyReqBody {
    //weibo, weixin or tencent
    public String provider;
    public String uid;
    public String access_token;
    public String refresh_token;
    public String sig;

    public ThirdPartyReqBody(String provider, String uid, String accessToken, String refreshToken, String sig) {
        this.provider = provider;
        this.uid = uid;
        this.access_token = accessToken;
        this.refresh_token = refreshToken;
        this.sig = sig;
    }
}
