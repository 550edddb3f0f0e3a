/*
 * Stand-in for com.hiwedo.common.download.DownloadObjectInfo (the maker's common library, which no
 * registry serves), written from the app's callers: one file to download, with the status,
 * progress and size text that DownloadService reports.
 */
package com.hiwedo.common.download;

import java.io.Serializable;

public class DownloadObjectInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    static final int STATUS_NOT_DOWNLOAD = 0;
    static final int STATUS_CONNECTING = 1;
    static final int STATUS_CONNECT_ERROR = 2;
    static final int STATUS_DOWNLOADING = 3;
    static final int STATUS_PAUSED = 4;
    static final int STATUS_DOWNLOAD_ERROR = 5;
    static final int STATUS_COMPLETE = 6;

    final long id;
    final String name;
    final String url;
    final String dirPath;

    private int status = STATUS_NOT_DOWNLOAD;
    private int progress;
    private String downloadPerSize = "";

    public DownloadObjectInfo(long id, String name, String url, String dirPath) {
        this.id = id;
        this.name = name;
        this.url = url;
        this.dirPath = dirPath;
    }

    public long getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public String getDownloadPerSize() {
        return downloadPerSize;
    }

    public void setDownloadPerSize(String downloadPerSize) {
        this.downloadPerSize = downloadPerSize;
    }

    public String getStatusText() {
        switch (status) {
            case STATUS_CONNECTING:
                return "连接中";
            case STATUS_CONNECT_ERROR:
                return "连接失败";
            case STATUS_DOWNLOADING:
                return "下载中";
            case STATUS_PAUSED:
                return "已暂停";
            case STATUS_DOWNLOAD_ERROR:
                return "下载出错";
            case STATUS_COMPLETE:
                return "已完成";
            default:
                return "未下载";
        }
    }
}
