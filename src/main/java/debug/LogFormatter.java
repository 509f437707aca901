package debug;

import app.text.AppUtils;
import app.util3.AppLogger;

/** Debug log lines under the name the debug result logger writes by. */
public final class LogFormatter {
    private LogFormatter() {
    }

    /** Appends the decoded label and the value to the builder and logs the line at debug level under tag. */
    public static void logBoolean(String encodedLabel, StringBuilder builder, boolean value, String tag) {
        AppLogger.d(tag, builder.append(AppUtils.stripNoiseChars(encodedLabel)).append(value).toString());
    }
}
