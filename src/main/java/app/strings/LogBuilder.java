package app.strings;

import app.text.MessageFormatter;
import app.util3.AppLogger;

/** The log-line helper under the name the room effect's dialog removal logs its outcome by. */
public final class LogBuilder {
    private LogBuilder() {
    }

    /** Appends the value and writes the whole builder as a debug line under tag (MessageFormatter.appendAndLog). */
    public static void appendAndLog(StringBuilder builder, Object value, AppLogger logger, String tag) {
        MessageFormatter.appendAndLog(builder, value, logger, tag);
    }
}
