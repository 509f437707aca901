package errorlog;

import app.util3.AppLogger;

/**
 * AppLogger.logException under the class name the live stats reporter logs a failure by (Java
 * can't alias an import).
 */
public final class ErrorLogFormat {
    private ErrorLogFormat() {
    }

    public static void log(String prefix, StringBuilder builder, Throwable e, AppLogger logger, String tag) {
        AppLogger.logException(prefix, builder, e, logger, tag);
    }
}
