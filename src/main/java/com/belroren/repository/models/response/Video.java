/*
 * Holds one video's details: text fields, preview and play urls, price, the free, bought and
 * stored flags, its course and a local file path. The getters and setters only read and write
 * fields, and no value is checked or derived. Being Serializable, a Video can be written with Java
 * serialization, which also writes the Course it holds.
 */
package com.belroren.repository.models.response;

import java.io.Serializable;

/**
 * price is in fen (cents). url is given only where the video may be played (free or bought).
 * localPath is client-only: the downloaded file of an offline video.
 */
public class Video implements Serializable {
    private long id;
    private String name;
    private String description;
    private String preview_url;
    private String url;
    /**
     * A float keeps whole fen amounts exact only up to 16777216; larger prices may round.
     */
    private float price;
    private boolean free;
    private boolean buy;
    private boolean store;
    /**
     * Java serialization of a Video with a non-null course works only if Course is Serializable
     * too.
     */
    private Course course;
    private String localPath;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getPreview_url() {
        return preview_url;
    }

    public void setPreview_url(String preview_url) {
        this.preview_url = preview_url;
    }

    public String getUrl() {
        return url;
    }

    public float getPrice() {
        return price;
    }

    public boolean isFree() {
        return free;
    }

    public boolean isBuy() {
        return buy;
    }

    public void setBuy(boolean buy) {
        this.buy = buy;
    }

    public boolean isStore() {
        return store;
    }

    public void setStore(boolean store) {
        this.store = store;
    }

    public Course getCourse() {
        return course;
    }

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }
}
