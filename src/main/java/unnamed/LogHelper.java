package unnamed;

import app.util3.AppLogger;

/**
 * The log-line helper under the name the video player manager's listener logs a media change by:
 * the decoded label and the value as a debug line of the given logger (LogText.logWithValue).
 */
public final class LogHelper {
    private LogHelper() {
    }

    public static void logWithPrefix(String encodedLabel, Object value, AppLogger logger, String tag) {
        LogText.logWithValue(encodedLabel, value, logger, tag);
    }
}
