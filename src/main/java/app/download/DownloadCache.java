package app.download;

import java.util.concurrent.ConcurrentHashMap;

import kotlinx.coroutines.CoroutineScope;

public final class DownloadCache {
    /**
     * Shared by all threads, hence a concurrent map keyed by String.
     */
    public static final ConcurrentHashMap<String, CoroutineScope> cache = new ConcurrentHashMap<>();

    /** The same map of running downloads by key, as the animation view names it. */
    public static final ConcurrentHashMap<String, CoroutineScope> tasks = cache;
    /** The same map, as the download queue names it. */
    public static final ConcurrentHashMap<String, CoroutineScope> scopes = cache;
}
