package app.camera.impl;

import app.text.AppUtils;
import com.squareup.wire.internal.Internal;
import java.util.List;

/**
 * String building helpers for log lines, paths and toString methods: decoded labels and suffixes
 * appended to a builder, closing characters, and the entry list of generated message toString
 * methods.
 */
public final class FieldAppender {
    private FieldAppender() {
    }

    /** Hidden strings are decoded by AppUtils. */
    private static String noiseFree(String text) {
        return AppUtils.Companion.stripNoiseChars(text);
    }

    /** The head itself when it is a builder, else a new builder holding its text. */
    private static StringBuilder builderOf(CharSequence head) {
        return head instanceof StringBuilder ? (StringBuilder) head : new StringBuilder(head);
    }

    /** The value as Wire's toString shows it: strings and string lists escaped, others as they are. */
    @SuppressWarnings("unchecked")
    private static String fieldText(Object value) {
        if (value instanceof String) {
            return Internal.sanitize((String) value);
        }
        if (
            value instanceof List && ((List<?>) value).stream().allMatch(item -> item instanceof String)) {
            return Internal.sanitize((List<String>) value);
        }
        return String.valueOf(value);
    }

    /**
     * Appends the decoded suffix to the head (the same builder when the head is one) and returns
     * the result.
     */
    public static String appendPath(String suffix, CharSequence head) {
        return builderOf(head).append(noiseFree(suffix)).toString();
    }

    public static String concat(String suffix, CharSequence head) {
        return appendPath(suffix, head);
    }

    public static String join(String suffix, CharSequence head) {
        return appendPath(suffix, head);
    }

    public static String enclose(String suffix, CharSequence head) {
        return appendPath(suffix, head);
    }

    public static String appendAndBuild(String suffix, CharSequence head) {
        return appendPath(suffix, head);
    }

    public static String append(String suffix, CharSequence head) {
        return appendPath(suffix, head);
    }

    public static String format(String suffix, CharSequence head) {
        return appendPath(suffix, head);
    }

    public static String withSuffix(String suffix, CharSequence head) {
        return appendPath(suffix, head);
    }

    public static String appendSuffix(String suffix, CharSequence head) {
        return appendPath(suffix, head);
    }

    /**
     * Appends the decoded text and then the tail to the head (the same builder when the head is
     * one) and returns the result.
     */
    public static String append(String text, CharSequence head, Object tail) {
        return builderOf(head).append(noiseFree(text)).append(tail).toString();
    }

    public static String appendError(String text, CharSequence head, Object tail) {
        return append(text, head, tail);
    }

    public static String appendMessage(String text, CharSequence head, Object tail) {
        return append(text, head, tail);
    }

    public static String appendThrowable(String text, CharSequence head, Object tail) {
        return append(text, head, tail);
    }

    public static String appendThrowableAndBuild(String text, CharSequence head, Object tail) {
        return append(text, head, tail);
    }

    public static String appendTranslatedException(String text, CharSequence head, Object tail) {
        return append(text, head, tail);
    }

    public static String buildErrorMessage(String text, CharSequence head, Object tail) {
        return append(text, head, tail);
    }

    /**
     * Appends the value and then the decoded label of the next field; toString builders call it
     * once per field.
     */
    public static StringBuilder appendValueAndLabel(StringBuilder builder, Object value,
            String nextLabel) {
        return builder.append(value).append(noiseFree(nextLabel));
    }

    public static StringBuilder append(StringBuilder builder, Object value, String nextLabel) {
        return appendValueAndLabel(builder, value, nextLabel);
    }

    public static StringBuilder appendLong(StringBuilder builder, Object value, String nextLabel) {
        return appendValueAndLabel(builder, value, nextLabel);
    }

    public static StringBuilder appendTwoStrings(StringBuilder builder, Object value,
            String nextLabel) {
        return appendValueAndLabel(builder, value, nextLabel);
    }

    /** Appends the last value and the closing character and returns the finished text. */
    public static String appendLast(StringBuilder builder, Object value, char close) {
        return builder.append(value).append(close).toString();
    }

    public static String appendField(StringBuilder builder, Object value, char close) {
        return appendLast(builder, value, close);
    }

    public static String appendLongAndChar(StringBuilder builder, Object value, char close) {
        return appendLast(builder, value, close);
    }

    public static String appendLongAndFinish(StringBuilder builder, Object value, char close) {
        return appendLast(builder, value, close);
    }

    public static String appendAndBuild(StringBuilder builder, Object value, char close) {
        return appendLast(builder, value, close);
    }

    public static String appendFieldWithValue(StringBuilder builder, Object value, char close) {
        return appendLast(builder, value, close);
    }

    public static String appendLongAndClose(StringBuilder builder, Object value, char close) {
        return appendLast(builder, value, close);
    }

    public static String appendAndClose(StringBuilder builder, Object value, char close) {
        return appendLast(builder, value, close);
    }

    public static String appendLongSeparated(StringBuilder builder, Object value, char close) {
        return appendLast(builder, value, close);
    }

    /**
     * Completes one "name=value" entry of a generated message toString: appends the value (strings
     * escaped as Wire does), adds the entry to the field list and returns a new builder for the
     * next entry.
     */
    public static StringBuilder appendField(Object value, StringBuilder builder,
            List<? super String> fields) {
        fields.add(builder.append(fieldText(value)).toString());
        return new StringBuilder();
    }

    /**
     * Completes the last entry ([appendField]) and hands back the separator the caller joins the
     * entries with.
     */
    public static String appendLastField(Object value, StringBuilder builder,
            List<? super String> fields, String separator) {
        appendField(value, builder, fields);
        return separator;
    }

    public static StringBuilder appendString(Object value, StringBuilder builder,
            List<? super String> fields) {
        return appendField(value, builder, fields);
    }

    public static StringBuilder appendAndCollect(Object value, StringBuilder builder,
            List<? super String> fields) {
        return appendField(value, builder, fields);
    }
}
