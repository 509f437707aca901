package proxy;

import java.io.File;

import app.player2.VideoCache;
import diskusage.LruUsage;
import headers.NoHeaders;
import sourcestorage.SourceInfoDatabase;

/** Where and how the video cache proxy keeps what it fetches. */
public class ProxyConfig {
    public final File cacheRoot;
    public final VideoCache.UrlNameGenerator nameGenerator;
    public final LruUsage diskUsage;
    public final SourceInfoDatabase sourceStorage;
    public final NoHeaders headers;

    public ProxyConfig(File cacheRoot, VideoCache.UrlNameGenerator nameGenerator, LruUsage diskUsage,
                       SourceInfoDatabase sourceStorage, NoHeaders headers) {
        this.cacheRoot = cacheRoot;
        this.nameGenerator = nameGenerator;
        this.diskUsage = diskUsage;
        this.sourceStorage = sourceStorage;
        this.headers = headers;
    }
}
