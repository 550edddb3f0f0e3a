/*
 * Holds a single url string, exposed through a getter only.
 */
package com.belroren.repository.models.response;

public class Url {
    private String url;

    public String getUrl() {
        return url;
    }
}
