/*
 * Names each thread with a stripped prefix followed by the next value from
 * SVGAParser.aM.getAndIncrement(), so successive threads get distinct names.
 */
package app.svg;

import app.text.AppUtils;

import com.opensource.svgaplayer.SVGAParser;

import java.util.concurrent.ThreadFactory;

public final class SvgNetThreadFactory implements ThreadFactory {
    @Override
    public final Thread newThread(Runnable runnable) {
        return new Thread(runnable, AppUtils.stripNoiseChars("SVG$APa%rse&r-T'hre(ad-)Net*-") + SVGAParser.aM.getAndIncrement());
    }
}
