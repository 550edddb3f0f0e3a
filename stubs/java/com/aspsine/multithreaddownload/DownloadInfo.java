/*
 * Stand-in for com.aspsine.multithreaddownload.DownloadInfo (the multi-thread download library,
 * which no registry serves), written from the app's callers: the bytes fetched so far of one
 * download and its whole length (0 while unknown).
 */
package com.aspsine.multithreaddownload;

public class DownloadInfo {
    private volatile long finished;
    private volatile long length;

    DownloadInfo() {
    }

    void set(long finished, long length) {
        this.finished = finished;
        this.length = length;
    }

    public int getProgress() {
        long len = length;
        return len > 0 ? (int) (finished * 100 / len) : 0;
    }

    public long getFinished() {
        return finished;
    }

    public long getLength() {
        return length;
    }
}
