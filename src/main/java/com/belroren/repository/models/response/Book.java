/*
 * A book as returned by the server. id is stored but has no getter, so only name, author,
 * publisher and preview image are read.
 */
package com.belroren.repository.models.response;

public class Book {
    private long id;
    private String name;
    private String author;
    private String publisher;
    private String preview_url;

    public String getName() {
        return name;
    }

    public String getAuthor() {
        return author;
    }

    public String getPublisher() {
        return publisher;
    }

    public String getPreview_url() {
        return preview_url;
    }
}
