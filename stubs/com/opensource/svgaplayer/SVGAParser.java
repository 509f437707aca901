/*
 * Stand-in for the SVGA player's SVGAParser (the player is not served by the registry). Reads SVGA
 * files from assets, URLs and streams on a background thread: a zip (movie.binary plus image
 * files) is unpacked into the cache, anything else is inflated and decoded as a MovieEntity. The
 * result goes to the callback on the main thread. Downloads are kept in the cache by URL.
 */
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.opensource.svgaplayer.proto.MovieEntity;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.zip.Inflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import kotlin.Unit;

public class SVGAParser {

    /** Receives the parsed movie or the failure. Implementations override b5 or onComplete. */
    public interface ParseCallback {
        /** The movie is ready (same notice as onComplete). */
        default void b5(SVGAVideoEntity videoItem) {
            onComplete(videoItem);
        }

        /** The movie is ready (same notice as b5). */
        default void onComplete(SVGAVideoEntity videoItem) {
            b5(videoItem);
        }

        void onError();

        /** Size to decode the images at, or null for their own size. */
        default b5 n() {
            return null;
        }

        /** A target size hint: width b5_5, height n. */
        class b5 {
            public final int b5_5;
            public final int n;

            public b5(int width, int height) {
                this.b5_5 = width;
                this.n = height;
            }

            @Override
            public String toString() {
                return "(" + b5_5 + ", " + n + ")";
            }
        }
    }

    /** The callback type that stream tasks hold. */
    public interface cx extends ParseCallback {
    }

    /** Counts the parser's worker threads, for their names. */
    public static final AtomicInteger aM = new AtomicInteger(0);

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(
            runnable -> new Thread(runnable, "SVGAParser-Thread-" + aM.getAndIncrement()));
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    protected final Context context;

    public SVGAParser(Context context) {
        this.context = context != null ? context.getApplicationContext() != null ? context.getApplicationContext() : context : null;
    }

    /** decodeFromAssets with the parser as first argument. */
    public static void b5(SVGAParser parser, String name, ParseCallback callback) {
        parser.decodeFromAssets(name, callback);
    }

    /** decodeFromAssets. */
    public void b5(String name, ParseCallback callback) {
        decodeFromAssets(name, callback);
    }

    /** decodeFromURL with the parser as first argument. */
    public static void aM(SVGAParser parser, URL url, ParseCallback callback) {
        parser.decodeFromURL(url, callback);
    }

    /** Reports a failure to the callback on the main thread. */
    public static void gh(Exception exception, ParseCallback callback, String alias) {
        if (callback != null) {
            MAIN.post(callback::onError);
        }
    }

    /** Reports a parsed movie to the callback on the main thread. */
    public static void fP(ParseCallback callback, SVGAVideoEntity videoItem, String alias) {
        if (callback != null) {
            MAIN.post(() -> callback.b5(videoItem));
        }
    }

    public void parse(String assetName, ParseCallback callback) {
        decodeFromAssets(assetName, callback);
    }

    public void parse(URL url, ParseCallback callback) {
        decodeFromURL(url, callback);
    }

    public void decodeFromAssets(String name, ParseCallback callback) {
        if (context == null) {
            gh(new IllegalStateException("no context"), callback, name);
            return;
        }
        EXECUTOR.execute(() -> {
            try {
                InputStream stream = context.getAssets().open(name);
                fn(stream, cacheKey("file:///assets/" + name), callback, true, name);
            } catch (Exception e) {
                gh(e, callback, name);
            }
        });
    }

    public void decodeFromURL(URL url, ParseCallback callback) {
        String key = cacheKey(url.toString());
        EXECUTOR.execute(() -> {
            try {
                File cached = cacheFile(key);
                if (cached != null && cached.isFile()) {
                    fn(new FileInputStream(cached), key, callback, true, url.toString());
                    return;
                }
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                connection.setConnectTimeout(20_000);
                connection.setReadTimeout(20_000);
                byte[] bytes;
                try (InputStream in = connection.getInputStream()) {
                    bytes = readAll(in);
                } finally {
                    connection.disconnect();
                }
                if (cached != null) {
                    try (OutputStream out = new FileOutputStream(cached)) {
                        out.write(bytes);
                    } catch (IOException ignored) {
                        // the movie is still decoded, only not kept
                    }
                }
                fn(new ByteArrayInputStream(bytes), key, callback, true, url.toString());
            } catch (Exception e) {
                gh(e, callback, url.toString());
            }
        });
    }

    public void decodeFromInputStream(InputStream inputStream, String cacheKey, ParseCallback callback, boolean closeInputStream) {
        fn(inputStream, cacheKey, callback, closeInputStream, null);
    }

    /** Decodes a stream on the calling thread; the result goes to the callback on the main thread. */
    public void fn(InputStream inputStream, String cacheKey, ParseCallback callback, boolean closeInputStream, String alias) {
        try {
            byte[] bytes = readAll(inputStream);
            if (isZip(bytes)) {
                File dir = unzipDir(cacheKey);
                if (dir == null) {
                    throw new IOException("no cache directory for " + cacheKey);
                }
                unzip(bytes, dir);
                decodeDirectory(dir, callback, alias);
            } else {
                byte[] raw = inflate(bytes);
                if (raw == null) {
                    throw new IOException("not an SVGA file");
                }
                MovieEntity movie = MovieEntity.ADAPTER.decode(raw);
                prepare(new SVGAVideoEntity(movie, unzipDir(cacheKey), hintWidth(callback), hintHeight(callback)), callback, alias);
            }
        } catch (Exception e) {
            gh(e, callback, alias);
        } finally {
            if (closeInputStream) {
                try {
                    inputStream.close();
                } catch (IOException ignored) {
                    // already read
                }
            }
        }
    }

    /** Decodes a movie already unpacked into dir (movie.binary and its images). */
    protected void decodeDirectory(File dir, ParseCallback callback, String alias) throws IOException {
        File binary = new File(dir, "movie.binary");
        if (!binary.isFile()) {
            throw new IOException("movie.binary missing in " + dir);
        }
        MovieEntity movie;
        try (InputStream in = new FileInputStream(binary)) {
            movie = MovieEntity.ADAPTER.decode(in);
        }
        prepare(new SVGAVideoEntity(movie, dir, hintWidth(callback), hintHeight(callback)), callback, alias);
    }

    private static void prepare(SVGAVideoEntity entity, ParseCallback callback, String alias) {
        entity.jz(() -> {
            fP(callback, entity, alias);
            return Unit.INSTANCE;
        });
    }

    private static int hintWidth(ParseCallback callback) {
        ParseCallback.b5 hint = callback != null ? callback.n() : null;
        return hint != null ? hint.b5_5 : 0;
    }

    private static int hintHeight(ParseCallback callback) {
        ParseCallback.b5 hint = callback != null ? callback.n() : null;
        return hint != null ? hint.n : 0;
    }

    protected File cacheRoot() {
        if (context == null || context.getCacheDir() == null) {
            return null;
        }
        File dir = new File(context.getCacheDir(), "svga");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return null;
        }
        return dir;
    }

    private File cacheFile(String key) {
        File root = cacheRoot();
        return root != null ? new File(root, key + ".svga") : null;
    }

    protected File unzipDir(String key) {
        File root = cacheRoot();
        return root != null && key != null ? new File(root, key) : null;
    }

    /** The cache key of a source path (the MD5 hex of it, as the SVGA library's buildCacheKey). */
    public static String cacheKey(String source) {
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            StringBuilder hex = new StringBuilder();
            for (byte b : md5.digest(source.getBytes("UTF-8"))) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            return Integer.toHexString(source.hashCode());
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    static boolean isZip(byte[] bytes) {
        return bytes.length > 4 && bytes[0] == 'P' && bytes[1] == 'K' && bytes[2] == 3 && bytes[3] == 4;
    }

    /** zlib-inflates bytes; null when they are not zlib data. */
    static byte[] inflate(byte[] bytes) {
        Inflater inflater = new Inflater();
        inflater.setInput(bytes);
        ByteArrayOutputStream out = new ByteArrayOutputStream(bytes.length * 2);
        byte[] buffer = new byte[8192];
        try {
            while (!inflater.finished()) {
                int n = inflater.inflate(buffer);
                if (n == 0 && (inflater.needsInput() || inflater.needsDictionary())) {
                    break;
                }
                out.write(buffer, 0, n);
            }
            return inflater.finished() ? out.toByteArray() : null;
        } catch (Exception e) {
            return null;
        } finally {
            inflater.end();
        }
    }

    private static void unzip(byte[] bytes, File dir) throws IOException {
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        String root = dir.getCanonicalPath() + File.separator;
        try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(bytes))) {
            for (ZipEntry entry; (entry = zip.getNextEntry()) != null; ) {
                if (entry.isDirectory()) {
                    continue;
                }
                // entries are flattened to their file name, which also keeps them inside dir
                String name = new File(entry.getName()).getName();
                File file = new File(dir, name);
                if (!file.getCanonicalPath().startsWith(root)) {
                    continue;
                }
                try (OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = zip.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                    }
                }
            }
        }
    }
}
