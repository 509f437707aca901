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

    /** The decoded label, the value and the decoded label of the next field. */
    public static StringBuilder append(String label, StringBuilder builder, Object value, String nextLabel) {
        return append(builder.append(AppUtils.Companion.stripNoiseChars(label)), value, nextLabel);
    }

    /** Appends the last field's value and the closing character; the builder's whole text. */
    public static String appendAndClose(StringBuilder builder, Object value, char close) {
        return builder.append(value).append(close).toString();
    }

    /** Appends the value and writes the whole builder as a debug line under tag. */
    public static void appendAndLog(StringBuilder builder, Object value, AppLogger logger, String tag) {
        MessageFormatter.appendAndLog(builder, value, logger, tag);
    }

    /** {@link #appendAndLog} for an int value. */
    public static void appendIntAndLog(StringBuilder builder, int value, AppLogger logger, String tag) {
        appendAndLog(builder, value, logger, tag);
    }

    /**
     * The element fromEnd places from the list's end (1 = the last), null when the list is that
     * short: HistoryQueryHandler logs it as the last message. GUESS: the count runs from the end.
     */
    public static Object elementAt(java.util.List<?> list, int fromEnd) {
        int index = list.size() - fromEnd;
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }
}
