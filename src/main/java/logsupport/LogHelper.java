package logsupport;

/** The log-line helper under the name the IM login status handler logs failures by: app.log.LogHelper's logError. */
public final class LogHelper {
    private LogHelper() {
    }

    /** The decoded prefix and the error, logged as an error under tag. */
    public static void appendAndLogError(String prefix, StringBuilder builder, Throwable error, Object logger, String tag) {
        app.log.LogHelper.logError(prefix, builder, error, logger, tag);
    }

    /** The decoded prefix and the command's parameters, logged as a debug line under tag (as the JS commands log their calls). */
    public static void logWithParams(String prefix, Object params, Object logger, String tag) {
        app.log.LogHelper.appendAndLog(prefix, new StringBuilder(), params, logger, tag);
    }
}
