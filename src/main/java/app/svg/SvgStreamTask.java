/*
 * Packages one call to SVGAParser.fn with its stream, cache key, callback, cache flag and entry
 * name, so that call can be handed off and run later as a Runnable.
 */
package app.svg;

import app.misc.AvatarCallback;

import com.opensource.svgaplayer.SVGAParser;

import java.io.FileInputStream;
import java.io.InputStream;

public final class SvgStreamTask implements Runnable {
    public final String cacheKey;
    public final boolean cacheEnabled;
    public final SVGAParser.cx callback;
    public final InputStream stream;
    public final SVGAParser parser;
    public final String entryName;

    /**
     * Takes a FileInputStream and an AvatarCallback but stores them in the broader InputStream and
     * SVGAParser.cx field types.
     */
    public SvgStreamTask(SVGAParser parser, FileInputStream stream, String cacheKey, AvatarCallback callback, boolean cacheEnabled, String entryName) {
        this.parser = parser;
        this.stream = stream;
        this.cacheKey = cacheKey;
        this.callback = callback;
        this.cacheEnabled = cacheEnabled;
        this.entryName = entryName;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.parser.fn(this.stream, this.cacheKey, this.callback, this.cacheEnabled, this.entryName);
    }
}
