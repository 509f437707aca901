package com.netease.nimlib.net.download;

/**
 * One url's running download: the downloader doing it (handle, which stop ends) and the progress
 * reached. Threads waiting for the download wait on this object; the manager wakes them when it
 * ends.
 */
public class DownloadTask {
    public final HttpDownloader handle;
    private volatile long progress;

    public DownloadTask(HttpDownloader handle) {
        this.handle = handle;
    }

    public void updateProgress(long progress) {
        this.progress = progress;
    }

    public long getProgress() {
        return progress;
    }
}
