package logs;

import app.text.AppUtils;
import app.util3.AppLogger;

/**
 * A log line of a hidden prefix and a flag, as the chat input logs its translate status: the
 * prefix goes through the tree's decoder (AppUtils.stripNoiseChars), the line is written by
 * BooleanLogWriter.
 */
public final class BooleanLog {
    private BooleanLog() {
    }

    /** Appends the decoded [prefix] and [value] to [builder] and writes the line as a debug line under [tag]. */
    public static void log(String prefix, StringBuilder builder, boolean value, String tag) {
        BooleanLogWriter.write(builder.append(AppUtils.stripNoiseChars(prefix)), value, AppLogger.INSTANCE, tag);
    }
}
