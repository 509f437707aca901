package app.text;

import app.util3.AppLogger;

/**
 * Log lines built in a StringBuilder, under the name the live wall's dialog-removal steps
 * (app.live.filter.FragmentRemover, DialogRemover) log their outcome by.
 */
public final class LogUtils {
    private LogUtils() {
    }

    /** Appends the value and writes the line as a debug line under tag (MessageFormatter.appendAndLog). */
    public static void log(StringBuilder builder, Object value, AppLogger logger, String tag) {
        MessageFormatter.appendAndLog(builder, value, logger, tag);
    }
}
