package app.svg;

import com.opensource.svgaplayer.SVGAParser;

/**
 * The SVGA parser's cache key of a source path, under the name the SVGA downloader
 * (app.misc.SvgaDownloader) builds the key of a downloaded file by.
 */
public final class SvgaSource {
    private SvgaSource() {
    }

    /** The cache key of path, as the parser keys its assets and URLs. */
    public static String fromPath(String path) {
        return SVGAParser.cacheKey(path);
    }
}
