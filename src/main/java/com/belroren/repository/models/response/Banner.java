package com.belroren.repository.models.response;

/**
 * type: 1 video, 2 teacher, 3 course, 4 web page. text holds the id as text, or the URL for type 4.
 */
public class Banner {
    private int type;
    private String text;
    private String preview_url;

    public int getType() {
        return type;
    }

    public String getText() {
        return text;
    }

    public String getPreview_url() {
        return preview_url;
    }
}
