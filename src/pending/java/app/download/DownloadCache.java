package app.download;

import java.util.concurrent.ConcurrentHashMap;

import kii.oz_2;

public final class DownloadCache {
    /**
     * Shared by all threads, hence a concurrent map keyed by String.
     */
    public static final ConcurrentHashMap<String, oz_2> cache = new ConcurrentHashMap<>();
}
