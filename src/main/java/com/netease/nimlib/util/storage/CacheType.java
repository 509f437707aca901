package com.netease.nimlib.util.storage;

/**
 * Directories of the SDK's cache: the root and one sub-directory per kind of file, each with the
 * free space (bytes) a write into it needs.
 */
public enum CacheType {
    ROOT("", 0L),
    LOG("log/", 1024L * 1024L),
    FILE("file/", 10L * 1024L * 1024L),
    IMAGE("image/", 10L * 1024L * 1024L),
    AUDIO("audio/", 5L * 1024L * 1024L),
    VIDEO("video/", 20L * 1024L * 1024L),
    THUMB("thumb/", 5L * 1024L * 1024L),
    TEMP("temp/", 5L * 1024L * 1024L);

    private final String subPath;
    private final long minFreeSpace;

    CacheType(String subPath, long minFreeSpace) {
        this.subPath = subPath;
        this.minFreeSpace = minFreeSpace;
    }

    /** The directory under the cache root, with a trailing slash; empty for the root. */
    public String getSubPath() {
        return subPath;
    }

    public long getMinFreeSpace() {
        return minFreeSpace;
    }
}
