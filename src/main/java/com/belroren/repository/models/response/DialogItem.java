package com.belroren.repository.models.response;

import java.util.Date;

/**
 * type: 0 the user's own line, 1 the other side's; added_date: when the line was sent.
 */
public class DialogItem {
    private int type;
    private String content;
    private UserLite user;
    private Date added_date;

    public int getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public UserLite getUser() {
        return user;
    }

    public Date getAdded_date() {
        return added_date;
    }
}
