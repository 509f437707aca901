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

    /** Appends the decoded label and the value, then writes the line as a debug line under tag (DecodedLog.appendAndLog), the video player manager's start log. */
    public static void appendAndLog(String label, StringBuilder builder, Object value, String tag) {
        DecodedLog.appendAndLog(label, builder, value, tag);
    }
}
