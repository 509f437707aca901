package analytics.params;

import app.util3.AppLogger;

/**
 * AppLogger.logException under the class name the game's callbacks log a failure by (Java can't
 * alias an import): the prefix and the exception appended to the builder, logged as an error.
 */
public final class ThrowableLogs {
    private ThrowableLogs() {
    }

    public static void log(String prefix, StringBuilder builder, Throwable e, AppLogger logger, String tag) {
        AppLogger.logException(prefix, builder, e, logger, tag);
    }
}
