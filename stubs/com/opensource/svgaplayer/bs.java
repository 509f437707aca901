/*
 * Stand-in for the SVGA player's parser under its short name (the player is not served by the
 * registry). The same parser as SVGAParser, with the helpers that the app's decode tasks call:
 * reading a stream, the zip test, inflating, the size hint and decoding an unpacked cache entry.
 */
package com.opensource.svgaplayer;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class bs extends SVGAParser {

    /** The callback type under this name; n() gives a size hint of this type. */
    public interface cx extends SVGAParser.cx {
        @Override
        default cx.b5 n() {
            return null;
        }

        class b5 extends ParseCallback.b5 {
            public b5(int width, int height) {
                super(width, height);
            }
        }
    }

    public bs(Context context) {
        super(context);
    }

    public static void b5(SVGAParser parser, String name, ParseCallback callback) {
        parser.decodeFromAssets(name, callback);
    }

    public static void gh(Exception exception, ParseCallback callback, String alias) {
        SVGAParser.gh(exception, callback, alias);
    }

    /** Decodes stream under cacheKey on the calling thread without closing it. */
    public static void n(SVGAParser parser, InputStream stream, String cacheKey, ParseCallback callback) {
        parser.fn(stream, cacheKey, callback, false, null);
    }

    /** All bytes of the stream, or null when reading fails. */
    public static byte[] eG(InputStream input) {
        try {
            return readAll(input);
        } catch (IOException e) {
            return null;
        }
    }

    /** Whether the bytes are a zip archive. */
    public static boolean bz(byte[] bytes) {
        return isZip(bytes);
    }

    /** The zlib-inflated bytes, or null when they are not zlib data. */
    public static byte[] bs(byte[] bytes) {
        return inflate(bytes);
    }

    /** The callback's size hint; 0 by 0 when it gives none. */
    public static ParseCallback.b5 a7(ParseCallback callback) {
        ParseCallback.b5 hint = callback != null ? callback.n() : null;
        return hint != null ? hint : new ParseCallback.b5(0, 0);
    }

    /** Decodes the movie unpacked under cacheKey; failures go to the callback. */
    public void cY(String cacheKey, ParseCallback callback, String alias) {
        try {
            File dir = unzipDir(cacheKey);
            if (dir == null) {
                throw new IOException("no cache directory");
            }
            decodeDirectory(dir, callback, alias);
        } catch (Exception e) {
            gh(e, callback, alias);
        }
    }
}
