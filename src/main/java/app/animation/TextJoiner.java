package app.animation;

import app.text.AppUtils;

/**
 * Joins decoded text with values: log tags, keys, URLs and "need implementation" messages.
 */
public final class TextJoiner {
    private TextJoiner() {
    }

    /** Hidden strings are decoded by AppUtils. */
    private static String noiseFree(String text) {
        return AppUtils.Companion.stripNoiseChars(text);
    }

    /** The head itself when it is a builder, else a new builder holding its text. */
    private static StringBuilder builderOf(CharSequence head) {
        return head instanceof StringBuilder ? (StringBuilder) head : new StringBuilder(head);
    }

    /** The decoded head, the middle as given and the decoded tail, joined. */
    public static String join(String head, String middle, String tail) {
        return noiseFree(head) + middle + noiseFree(tail);
    }

    public static String joinParts(String head, String middle, String tail) {
        return join(head, middle, tail);
    }

    public static String combine(String head, String middle, String tail) {
        return join(head, middle, tail);
    }

    /** Returns the decoded prefix followed by the index, built in the given builder. */
    public static String join(String prefix, StringBuilder builder, int index) {
        return builder.append(noiseFree(prefix)).append(index).toString();
    }

    /** {@link #join(String, StringBuilder, int)} under the name the chat-list height log calls it by. */
    public static String append(String prefix, StringBuilder builder, int value) {
        return join(prefix, builder, value);
    }

    /**
     * Appends the decoded text, the value and the decoded suffix to the head (the same builder when
     * the head is one) and returns the result.
     */
    public static String join(String text, CharSequence head, Object value, String suffix) {
        return builderOf(head).append(noiseFree(text)).append(value).append(noiseFree(suffix)).toString();
    }

    public static String appendFlag(String text, CharSequence head, Object value, String suffix) {
        return join(text, head, value, suffix);
    }

    /** A builder holding the decoded head, the value and the decoded tail, for further appends. */
    public static StringBuilder join(String head, int value, String tail) {
        return new StringBuilder(noiseFree(head)).append(value).append(noiseFree(tail));
    }

    /** Appends the two parts to the builder and returns the result. */
    public static String join(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }

    /** Same as join(text, head, value, suffix). */
    public static String appendCount(String text, CharSequence head, Object value, String suffix) {
        return join(text, head, value, suffix);
    }

    /** Returns the decoded prefix followed by the value, built in the given builder. */
    public static String join(String prefix, StringBuilder builder, String value) {
        return builder.append(noiseFree(prefix)).append(value).toString();
    }

    public static String appendLong(String prefix, StringBuilder builder, long value) {
        return builder.append(noiseFree(prefix)).append(value).toString();
    }

    /** label1 value1 label2 value2, labels decoded, appended to the builder; returns its contents. */
    public static String appendTwoInts(String label, StringBuilder builder, Object first, String secondLabel, Object second) {
        return builder.append(noiseFree(label)).append(first).append(noiseFree(secondLabel)).append(second).toString();
    }
}
