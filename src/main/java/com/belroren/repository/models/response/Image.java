package com.belroren.repository.models.response;

/**
 * The stored image's address.
 */
public class Image {
    private String url;

    public String getUrl() {
        return url;
    }
}
