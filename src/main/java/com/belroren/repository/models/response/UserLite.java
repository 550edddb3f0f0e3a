/*
 * Short user record of id, nickname and avatar url, with getters only and no way to change them
 * here.
 */
package com.belroren.repository.models.response;

public class UserLite {
    private long id;
    private String nickname;
    private String avatar_url;

    public long getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar_url() {
        return avatar_url;
    }
}
