package helpers;

/** Error log lines under the name the experience-call check logs by: hands on to util.LogUtils. */
public final class LogUtils {
    private LogUtils() {
    }

    public static void logError(String prefix, StringBuilder builder, Throwable error, Object logger, String tag) {
        util.LogUtils.logError(prefix, builder, error, logger, tag);
    }
}
