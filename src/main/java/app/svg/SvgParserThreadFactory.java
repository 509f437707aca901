/*
 * Gives every thread it creates the same fixed stripped name, with no counter suffix.
 */
package app.svg;

import app.text.AppUtils;

import java.util.concurrent.ThreadFactory;

public final class SvgParserThreadFactory implements ThreadFactory {
    @Override
    public final Thread newThread(Runnable runnable) {
        return new Thread(runnable, AppUtils.stripNoiseChars("SVG$APa%rse&r-T'hre(ad-)Loc*al"));
    }
}
