/*
 * A teacher as sent by the server. It is Serializable, which Course needs because Course holds a
 * Teacher and is Serializable itself.
 */
package com.belroren.repository.models.response;

import java.io.Serializable;

/**
 * follow tells whether the logged-in user follows this teacher.
 */
public class Teacher implements Serializable {
    private long id;
    private String realname;
    private String avatar_url;
    private String introduction;
    private boolean follow;

    public long getId() {
        return id;
    }

    public String getRealname() {
        return realname;
    }

    public String getAvatar_url() {
        return avatar_url;
    }

    public String getIntroduction() {
        return introduction;
    }

    public boolean isFollow() {
        return follow;
    }

    /**
     * TeacherVO.setFollow changes this in place, so every holder of the same Teacher object sees
     * the new value.
     */
    public void setFollow(boolean follow) {
        this.follow = follow;
    }
}
