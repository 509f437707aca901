package ui.layout;

import android.util.Log;
import app.text.AppUtils;
import java.util.Map;

/**
 * String building helpers for log lines and toString methods: closing characters, label and value
 * pairs, debug lines, and string values read from an extension map.
 */
public final class CharAppender {
    private CharAppender() {
    }

    /** Hidden strings are decoded by AppUtils. */
    private static String noiseFree(String text) {
        return AppUtils.Companion.stripNoiseChars(text);
    }

    /** The head itself when it is a builder, else a new builder holding its text. */
    private static StringBuilder builderOf(CharSequence head) {
        return head instanceof StringBuilder ? (StringBuilder) head : new StringBuilder(head);
    }

    /** Appends the last value and the closing character and returns the finished text. */
    public static String appendIntAndChar(StringBuilder builder, Object value, char close) {
        return builder.append(value).append(close).toString();
    }

    public static String appendAndBuild(StringBuilder builder, Object value, char close) {
        return appendIntAndChar(builder, value, close);
    }

    public static String appendAndClose(StringBuilder builder, Object value, char close) {
        return appendIntAndChar(builder, value, close);
    }

    public static String append(StringBuilder builder, Object value, char close) {
        return appendIntAndChar(builder, value, close);
    }

    public static String appendIntAndClose(StringBuilder builder, Object value, char close) {
        return appendIntAndChar(builder, value, close);
    }

    public static String appendAndFinish(StringBuilder builder, Object value, char close) {
        return appendIntAndChar(builder, value, close);
    }

    public static String appendClosing(StringBuilder builder, Object value, char close) {
        return appendIntAndChar(builder, value, close);
    }

    public static String appendIntAndFinish(StringBuilder builder, Object value, char close) {
        return appendIntAndChar(builder, value, close);
    }

    public static String appendAndToString(StringBuilder builder, Object value, char close) {
        return appendIntAndChar(builder, value, close);
    }

    public static String appendLast(StringBuilder builder, Object value, char close) {
        return appendIntAndChar(builder, value, close);
    }

    public static String appendWithChar(StringBuilder builder, Object value, char close) {
        return appendIntAndChar(builder, value, close);
    }

    public static String appendWithSuffix(StringBuilder builder, Object value, char close) {
        return appendIntAndChar(builder, value, close);
    }

    public static String finishWithInt(StringBuilder builder, Object value, char close) {
        return appendIntAndChar(builder, value, close);
    }

    /**
     * Appends the first decoded label and value, then the second, to the head (the same builder
     * when the head is one) and returns the result.
     */
    public static String concat(String firstLabel, CharSequence head, Object first,
            String secondLabel, Object second) {
        return builderOf(head).append(noiseFree(firstLabel)).append(first)
                .append(noiseFree(secondLabel)).append(second).toString();
    }

    public static String appendAll(String firstLabel, CharSequence head, Object first,
            String secondLabel, Object second) {
        return concat(firstLabel, head, first, secondLabel, second);
    }

    public static String append(String firstLabel, CharSequence head, Object first,
            String secondLabel, Object second) {
        return concat(firstLabel, head, first, secondLabel, second);
    }

    public static String appendParts(String firstLabel, CharSequence head, Object first,
            String secondLabel, Object second) {
        return concat(firstLabel, head, first, secondLabel, second);
    }

    public static String appendFourParts(String firstLabel, CharSequence head, Object first,
            String secondLabel, Object second) {
        return concat(firstLabel, head, first, secondLabel, second);
    }

    public static String join(String firstLabel, CharSequence head, Object first,
            String secondLabel, Object second) {
        return concat(firstLabel, head, first, secondLabel, second);
    }

    /**
     * Appends the value and then the decoded label of the next field; toString builders call it
     * once per field.
     */
    public static StringBuilder appendTwoStrings(StringBuilder builder, Object value,
            String nextLabel) {
        return builder.append(value).append(noiseFree(nextLabel));
    }

    /** Logs the decoded message followed by the value at debug level under the tag. */
    public static void logWithValue(String message, Object value, String tag) {
        Log.d(tag, noiseFree(message) + value);
    }

    public static void append(String message, Object value, String tag) {
        logWithValue(message, value, tag);
    }

    public static void logMessage(String message, Object value, String tag) {
        logWithValue(message, value, tag);
    }

    public static void log(String message, Object value, String tag) {
        logWithValue(message, value, tag);
    }

    /** The text of the extension value under the decoded key, or null when there is none. */
    public static String getStringValue(String key, Map<String, ?> extension) {
        Object value = extension == null ? null : extension.get(noiseFree(key));
        return value == null ? null : value.toString();
    }
}
