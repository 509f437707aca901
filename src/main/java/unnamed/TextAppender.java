package unnamed;

import app.text.AppUtils;

/**
 * toString helper: appends a field value and the decoded label of the next field.
 * Also a pair of decoded labels and values for log lines.
 */
public final class TextAppender {
    private TextAppender() {
    }

    /** Hidden strings are decoded by AppUtils. */
    private static String noiseFree(String text) {
        return AppUtils.Companion.stripNoiseChars(text);
    }

    /** The head itself when it is a builder, else a new builder holding its text. */
    private static StringBuilder builderOf(CharSequence head) {
        return head instanceof StringBuilder ? (StringBuilder) head : new StringBuilder(head);
    }

    /**
     * Appends the value and then the decoded label of the next field; toString builders call it
     * once per field.
     */
    public static StringBuilder appendText(StringBuilder builder, Object value, String nextLabel) {
        return builder.append(value).append(noiseFree(nextLabel));
    }

    public static StringBuilder appendPair(StringBuilder builder, Object value, String nextLabel) {
        return appendText(builder, value, nextLabel);
    }

    /** appendText under the name the ping result handler's log line uses. */
    public static StringBuilder append(StringBuilder builder, Object value, String nextLabel) {
        return appendText(builder, value, nextLabel);
    }

    public static StringBuilder appendThen(StringBuilder builder, Object value, String nextLabel) {
        return appendText(builder, value, nextLabel);
    }

    public static StringBuilder appendIntAndText(StringBuilder builder, Object value,
            String nextLabel) {
        return appendText(builder, value, nextLabel);
    }

    public static StringBuilder appendWithSuffix(StringBuilder builder, Object value,
            String nextLabel) {
        return appendText(builder, value, nextLabel);
    }

    /**
     * Appends the decoded label, the value and the decoded suffix to the builder (the pay task's
     * and the web pay screen's log lines).
     */
    public static StringBuilder append(String label, StringBuilder builder, Object value, String suffix) {
        return builder.append(noiseFree(label)).append(value).append(noiseFree(suffix));
    }

    public static StringBuilder appendValue(String label, StringBuilder builder, Object value, String suffix) {
        return append(label, builder, value, suffix);
    }

    /**
     * Appends the first decoded label and value, then the second, to the head (the same builder
     * when the head is one) and returns the result.
     */
    public static String appendParts(String firstLabel, CharSequence head, Object first,
            String secondLabel, Object second) {
        return builderOf(head).append(noiseFree(firstLabel)).append(first)
                .append(noiseFree(secondLabel)).append(second).toString();
    }
}
