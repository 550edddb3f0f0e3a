/*
 * Response model grouping a token, a user, a phone number and a list of third-party records;
 * ApiDataStorage.storeAccount copies it into the local account and third-party tables.
 */
package com.belroren.repository.models.response;

import java.util.List;

public class Account {
    private Token token;
    private UserLite user;
    private String phone;

    /**
     * May be null, in which case storeAccount stores no third-party rows.
     */
    private List<ThirdPartyInfo> thirdparties;

    public Token getToken() {
        return token;
    }

    public void setToken(Token token) {
        this.token = token;
    }

    public UserLite getUser() {
        return user;
    }

    public void setUser(UserLite user) {
        this.user = user;
    }

    public List<ThirdPartyInfo> getThirdparties() {
        return thirdparties;
    }

    public void setThirdparties(List<ThirdPartyInfo> thirdparties) {
        this.thirdparties = thirdparties;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
