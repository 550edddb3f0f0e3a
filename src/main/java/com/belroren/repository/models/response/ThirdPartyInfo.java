/*
 * Details of a third-party account: provider, uid, display name and token, all exposed read-only.
 */
package com.belroren.repository.models.response;

public class ThirdPartyInfo {
    private String provider;
    private String uid;
    private String name;
    private String token;

    public String getProvider() {
        return provider;
    }

    public String getUid() {
        return uid;
    }

    public String getName() {
        return name;
    }

    public String getToken() {
        return token;
    }
}
