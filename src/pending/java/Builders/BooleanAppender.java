package Builders;

import app.text.AppUtils;
import app.text.MessageFormatter;
import app.util3.AppLogger;

/**
 * toString helper: appends a flag (or other field value) and the decoded label of the next field.
 */
public final class BooleanAppender {
    private BooleanAppender() {
    }

    /** Appends the value and then the decoded label of the next field. */
    public static StringBuilder append(StringBuilder builder, Object value, String nextLabel) {
        return builder.append(value).append(AppUtils.Companion.stripNoiseChars(nextLabel));
    }

    public static StringBuilder appendBoolean(StringBuilder builder, Object value, String nextLabel) {
        return append(builder, value, nextLabel);
    }

    public static StringBuilder appendBooleanAndString(StringBuilder builder, Object value, String nextLabel) {
        return append(builder, value, nextLabel);
    }

    public static StringBuilder appendBooleanAndText(StringBuilder builder, Object value, String nextLabel) {
        return append(builder, value, nextLabel);
    }

    public static StringBuilder appendField(StringBuilder builder, Object value, String nextLabel) {
        return append(builder, value, nextLabel);
    }

    /** Appends the value and writes the whole builder as a debug line under tag. */
    public static void appendAndLog(StringBuilder builder, Object value, AppLogger logger, String tag) {
        MessageFormatter.appendAndLog(builder, value, logger, tag);
    }
}
