package analytics.params;

import app.util3.AppLogger;

/**
 * AppLogger.logException under the class name the user list loader logs a failure by (Java can't
 * alias an import).
 */
public final class LogErrorUtils {
    private LogErrorUtils() {
    }

    public static void logError(String prefix, StringBuilder builder, Throwable e, AppLogger logger, String tag) {
        AppLogger.logException(prefix, builder, e, logger, tag);
    }
}
