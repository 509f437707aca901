package app.logint;

import app.text.MessageFormatter;
import app.util3.AppLogger;

/** The video page's log line under the name it imports: see {@link MessageFormatter#appendAndLog}. */
public final class IntLogHelper {
    private IntLogHelper() {
    }

    /** Appends the number and writes the builder's contents as a debug line under tag. */
    public static void logWithInt(StringBuilder builder, int value, AppLogger logger, String tag) {
        MessageFormatter.appendAndLog(builder, value, logger, tag);
    }
}
