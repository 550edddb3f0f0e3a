/*
 * Stand-in for com.aspsine.multithreaddownload.DownloadManager (the multi-thread download library,
 * which no registry serves), written from the app's callers. It keeps, for this process, the
 * progress of each download by its tag (the url); com.hiwedo.common.download.DownloadService writes
 * it through putDownloadProgress, the stand-in's link between the two.
 */
package com.aspsine.multithreaddownload;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class DownloadManager {

    private static final DownloadManager INSTANCE = new DownloadManager();

    private final Map<String, DownloadInfo> progress = new ConcurrentHashMap<>();

    private DownloadManager() {
    }

    public static DownloadManager getInstance() {
        return INSTANCE;
    }

    /**
     * The recorded progress of the download with this tag, or null when there is none.
     */
    public DownloadInfo getDownloadProgress(String tag) {
        return tag == null ? null : progress.get(tag);
    }

    public void putDownloadProgress(String tag, long finished, long length) {
        DownloadInfo info = progress.get(tag);
        if (info == null) {
            info = new DownloadInfo();
            progress.put(tag, info);
        }
        info.set(finished, length);
    }
}
