/*
 * Builds ExoPlayer data sources that read through one shared disk-backed SimpleCache and go to a
 * network-capable DefaultDataSource on a cache miss. The cache is created lazily on the first
 * createDataSource call and then reused by every factory instance. Each factory keeps its own
 * upstream source, built from the Application it was given.
 */
package app.player2;

import android.app.Application;
import android.content.Context;

import app.handlers.LogFormat;

import com.google.android.exoplayer2.database.StandaloneDatabaseProvider;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.google.android.exoplayer2.upstream.FileDataSource;
import com.google.android.exoplayer2.upstream.cache.CacheDataSink;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.google.android.exoplayer2.util.Util;

import java.io.File;

public final class CacheDataSourceFactory implements DataSource.Factory {
    /**
     * Process-wide cache shared by all factories; volatile so the double-checked lazy init in
     * createDataSource publishes a fully built instance.
     */
    public static volatile SimpleCache cache;
    public final Context context;
    public final DefaultDataSource upstream;

    public CacheDataSourceFactory(Application app) {
        this.context = app;
        // Connect and read timeouts are 60000 ms each, and the final true allows cross-protocol
        // redirects.
        this.upstream = new DefaultDataSource(app, Util.getUserAgent(app, app.getPackageName()), 60000, 60000, true);
    }

    @Override
    public final DataSource createDataSource() {
        SimpleCache instance = cache;
        if (instance == null) {
            synchronized (CacheDataSourceFactory.class) {
                // Re-read under the class lock so two threads that both passed the first null
                // check do not each build a SimpleCache on the same folder.
                instance = cache;
                if (instance == null) {
                    Context context = this.context;
                    File externalCacheDir = context.getExternalCacheDir();
                    File cacheDir = new File(LogFormat.buildMessage(new StringBuilder(), externalCacheDir != null ? externalCacheDir.getAbsolutePath() : context.getCacheDir().getAbsolutePath(), "/vi$deo%s"));
                    // The evictor removes least recently used content once the cache exceeds 512 *
                    // 1024 * 1024 bytes (512 MiB).
                    SimpleCache sc = new SimpleCache(cacheDir, new LeastRecentlyUsedCacheEvictor(512 * 1024 * 1024L), new StandaloneDatabaseProvider(context));
                    cache = sc;
                    instance = sc;
                }
            }
        }
        // Writes go through a CacheDataSink with a 50 MiB fragment size; flags 3 combine
        // FLAG_BLOCK_ON_CACHE (1) and FLAG_IGNORE_CACHE_ON_ERROR (2), and no event listener is
        // set.
        return new CacheDataSource(instance, this.upstream, new FileDataSource(), new CacheDataSink(instance, 50 * 1024 * 1024L), 3, null);
    }
}
