package com.netease.nimlib.net.download;

/**
 * The download manager under the name the high-availability manager and the NOS URL builder use:
 * DownloadManager extends it, so getInstance gives the one manager.
 */
public abstract class DownloadManager2 {

    public static DownloadManager2 getInstance() {
        return DownloadManager.getInstance();
    }

    /** Same as DownloadManager.buildRangeQuery. */
    public static String buildRangeQuery(long survivalSeconds, boolean startsQuery) {
        return DownloadManager.buildRangeQuery(survivalSeconds, startsQuery);
    }

    public abstract void cancelRequest(DownloadRequest request);

    public abstract void cancelAll();
}
