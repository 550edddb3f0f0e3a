/*
 * A comment with its id and text. content also has a setter, while user and added_date have no
 * getters.
 */
package com.belroren.repository.models.response;

import java.util.Date;

public class Comment {
    private long id;
    private String content;
    private UserLite user;
    private Date added_date;

    public long getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
