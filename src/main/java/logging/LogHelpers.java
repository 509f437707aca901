package logging;

/** Log-line helpers under the name their callers import; they hand on to LogHelper. */
public final class LogHelpers {
    private LogHelpers() {
    }

    /** Logs the decoded label followed by the flag, under tag. */
    public static void logBoolean(String label, StringBuilder builder, boolean value, String tag) {
        LogHelper.logFlag(label, builder, value, tag);
    }

    /** The decoded label and the value as a debug line of logger, under tag (LogText.logWithValue). */
    public static void logConcat(String label, Object value, app.util3.AppLogger logger, String tag) {
        unnamed.LogText.logWithValue(label, value, logger, tag);
    }
}
