package app.player2;

import android.app.Application;
import android.net.Uri;
import android.text.TextUtils;

import app.filename.AfterCallAction;
import app.handlers.LogFormat;
import app.proxy.AuditScene;
import app.text.StringDecoder;

import java.io.File;

import proxy.ProxyCacheServer;
import java.util.List;

public final class VideoCache {
    public final static VideoCache INSTANCE = new VideoCache();
    public static volatile AuditScene instance;
    public static File cacheDir;
    /** The video cache proxy, made once by the first screen that plays through it. */
    public static ProxyCacheServer proxyServer;

    /** The proxy's cache folder ({@link #getCacheDir}). */
    public static final File getCacheRoot(Application context) {
        return getCacheDir(context);
    }

    /** Names a cached video after its URL's last path segment (LastSegmentExtractor). */
    public static final class UrlNameGenerator {
        public String generate(String url) {
            return new LastSegmentExtractor().lastPathSegment(url);
        }
    }

    /**
     * Resolves the video cache folder under the external cache dir (or the internal cache dir
     * when external storage is unavailable), creating it on first use.
     * Later calls return the stored File without touching disk.
     */
    public static final File getCacheDir(Application context) {
        File file = cacheDir;
        if (file != null) {
            return file;
        }

        StringBuilder baseDirPath = new StringBuilder();
        File cacheRootDir = context.getExternalCacheDir();
        baseDirPath.append(cacheRootDir != null ? cacheRootDir.getAbsolutePath() : context.getCacheDir().getAbsolutePath());
        String cacheDirParam = LogFormat.buildMessage(baseDirPath, File.separator, "vid$eos%_ca&che");
        File newCacheDir = new File(cacheDirParam);

        if (!newCacheDir.exists()) {
            newCacheDir.mkdirs();
        }

        cacheDir = newCacheDir;
        return cacheDir;
    }

    /**
     * Reduces a URL to a single path segment.
     */
    public static final class LastSegmentExtractor implements AfterCallAction {
        @Override
        public String lastPathSegment(String url) {
            // Null or empty input returns early, before Uri.parse runs.
            if (TextUtils.isEmpty(url)) {
                return StringDecoder.stripNoiseChars("");
            }
            
            if (TextUtils.isEmpty(url)) {
                return StringDecoder.stripNoiseChars("");
            }
            // Falls back to the whole url when it has no path segments
            String segment = url;
            // For example, a path of /a/b/clip.mp4 gives the segments [a, b, clip.mp4].
            List<String> segments = Uri.parse(url).getPathSegments();
            if (!segments.isEmpty()) {
                segment = (String) unnamed.CompositeMediaFactory.getFromEnd((List) segments, 1);
            }
            // A null pick returns the same result as empty input, so callers never receive null.
            if (segment == null) {
                return StringDecoder.stripNoiseChars("");
            }
            return segment;
        }
    }
}
