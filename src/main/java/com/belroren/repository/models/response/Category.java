package com.belroren.repository.models.response;

/**
 * scale is the number of columns (1-4) the category's tile spans.
 */
public class Category {
    private long id;
    private String name;
    private String preview_url;
    private int scale;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPreview_url() {
        return preview_url;
    }

    public int getScale() {
        return scale;
    }
}
