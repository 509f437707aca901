package app.logstring;

import app.text.MessageFormatter;
import app.util3.AppLogger;

/** The video page's log line under the name it imports: see {@link MessageFormatter#appendAndLog}. */
public final class StringLogHelper {
    private StringLogHelper() {
    }

    /** Appends the text and writes the builder's contents as a debug line under tag. */
    public static void logWithString(StringBuilder builder, String value, AppLogger logger, String tag) {
        MessageFormatter.appendAndLog(builder, value, logger, tag);
    }
}
