/*
 * Wraps a single sign string returned by the server.
 */
package com.belroren.repository.models.response;

public class Sign {
    private String sign;

    public String getSign() {
        return sign;
    }
}
