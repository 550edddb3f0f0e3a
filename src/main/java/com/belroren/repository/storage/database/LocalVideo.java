package com.belroren.repository.storage.database;

// Hand-written in the form of greenDAO's generated code (no greenDAO generator runs in this build).
/**
 * Entity mapped to table "LOCAL_VIDEO".
 * A video saved for offline viewing: id is the server's video id, path the file on the device,
 * ext the file extension (e.g. ".mp4"); downloaded tells whether the file is complete.
 */
public class LocalVideo {

    private Long id;
    private String name;
    private String preview_url;
    private String url;
    private String description;
    private String path;
    private String ext;
    private boolean downloaded;

    public LocalVideo(Long id, String name, String preview_url, String url, String description, String path, String ext, boolean downloaded) {
        this.id = id;
        this.name = name;
        this.preview_url = preview_url;
        this.url = url;
        this.description = description;
        this.path = path;
        this.ext = ext;
        this.downloaded = downloaded;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public void setUrl(String url) {
        this.url = url;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getExt() {
        return ext;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public boolean getDownloaded() {
        return downloaded;
    }

    public void setDownloaded(boolean downloaded) {
        this.downloaded = downloaded;
    }
}
