package com.belroren.repository.models.response;

/**
 * The API key pair: key goes in the X-Auth-Key header, secret signs request bodies.
 */
public class ApiKey {
    private String key;
    private String secret;

    public ApiKey() {
    }

    public ApiKey(String key, String secret) {
        this.key = key;
        this.secret = secret;
    }

    public String getKey() {
        return key;
    }

    public String getSecret() {
        return secret;
    }
}
