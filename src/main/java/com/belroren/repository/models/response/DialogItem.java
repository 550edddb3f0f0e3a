package com.belroren.repository.models.response;

/**
 * type: 0 the user's own line, 1 the other side's.
 */
public class DialogItem {
    private int type;
    private String content;
    private UserLite user;

    public int getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public UserLite getUser() {
        return user;
    }
}
