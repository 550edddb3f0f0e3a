package com.belroren.repository.models.response;

/**
 * A user token; expir is the epoch time in milliseconds at which it expires.
 */
public class Token {
    private String token;
    private long expir;

    public String getToken() {
        return token;
    }

    public long getExpir() {
        return expir;
    }
}
