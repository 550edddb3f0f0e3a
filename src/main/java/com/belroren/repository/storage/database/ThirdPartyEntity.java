package com.belroren.repository.storage.database;

// Hand-written in the form of greenDAO's generated code (no greenDAO generator runs in this build).
/**
 * Entity mapped to table "THIRD_PARTY_ENTITY".
 * A third-party login bound to the account whose id is accountId; id is assigned on insert.
 */
public class ThirdPartyEntity {

    private Long id;
    private String provider;
    private String uid;
    private String name;
    private String token;
    private long accountId;

    public ThirdPartyEntity(Long id, String provider, String uid, String name, String token, long accountId) {
        this.id = id;
        this.provider = provider;
        this.uid = uid;
        this.name = name;
        this.token = token;
        this.accountId = accountId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getProvider() {
        return provider;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public long getAccountId() {
        return accountId;
    }

    public void setAccountId(long accountId) {
        this.accountId = accountId;
    }
}
