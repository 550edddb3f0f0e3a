package com.belroren.repository.storage.database;

// Hand-written in the form of greenDAO's generated code (no greenDAO generator runs in this build).
/**
 * Entity mapped to table "ACCOUNT_ENTITY".
 * The signed-in account: id is the user's id, expir the token's expiry (epoch ms); flag is stored
 * and always written false.
 */
public class AccountEntity {

    private Long id;
    private String phone;
    private String avatar_url;
    private String nickname;
    private String token;
    private long expir;
    private boolean flag;

    public AccountEntity(Long id, String phone, String avatar_url, String nickname, String token, long expir, boolean flag) {
        this.id = id;
        this.phone = phone;
        this.avatar_url = avatar_url;
        this.nickname = nickname;
        this.token = token;
        this.expir = expir;
        this.flag = flag;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAvatar_url() {
        return avatar_url;
    }

    public void setAvatar_url(String avatar_url) {
        this.avatar_url = avatar_url;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public long getExpir() {
        return expir;
    }

    public void setExpir(long expir) {
        this.expir = expir;
    }

    public boolean getFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }
}
