package unnamed;

import app.text.AppUtils;
import app.util3.AppLogger;

/** Debug logging of a hidden label and its value, as the live notice parser logs the raw body. */
public final class DebugLog {
    private DebugLog() {
    }

    /** Logs the decoded label followed by the value at debug level under the tag. */
    public static void logValue(String encodedLabel, String value, AppLogger logger, String tag) {
        logger.debug(tag, AppUtils.stripNoiseChars(encodedLabel) + value);
    }
}
