package util;

/** The log-line helper under the name the app's activity gate logs a failed keep-alive start by: app.log.LogHelper's logError. */
public final class LogUtils {
    private LogUtils() {
    }

    /** The decoded prefix and the error, logged as an error under tag. */
    public static void logError(String prefix, StringBuilder builder, Throwable error, Object logger, String tag) {
        app.log.LogHelper.logError(prefix, builder, error, logger, tag);
    }
}
