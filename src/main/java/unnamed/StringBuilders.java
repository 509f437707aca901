package unnamed;

import app.text.AppUtils;

/**
 * toString helper: appends a field value and the decoded label of the next field.
 */
public final class StringBuilders {
    private StringBuilders() {
    }

    /** Hidden strings are decoded by AppUtils. */
    private static String noiseFree(String text) {
        return AppUtils.Companion.stripNoiseChars(text);
    }

    /**
     * Appends the value and then the decoded label of the next field; toString builders call it
     * once per field.
     */
    public static StringBuilder appendWithSuffix(StringBuilder builder, Object value,
            String nextLabel) {
        return builder.append(value).append(noiseFree(nextLabel));
    }

    public static StringBuilder append(StringBuilder builder, Object value, String nextLabel) {
        return appendWithSuffix(builder, value, nextLabel);
    }

    public static StringBuilder appendValueAndText(StringBuilder builder, Object value,
            String nextLabel) {
        return appendWithSuffix(builder, value, nextLabel);
    }

    public static StringBuilder appendPair(StringBuilder builder, Object value, String nextLabel) {
        return appendWithSuffix(builder, value, nextLabel);
    }

    /** A new builder holding the text. */
    public static StringBuilder from(CharSequence text) {
        return new StringBuilder(text);
    }

    /** The value and the closing character appended; the builder's whole text. */
    public static String appendAndClose(StringBuilder builder, Object value, char close) {
        return builder.append(value).append(close).toString();
    }

    /** The decoded suffix appended; the builder's whole text. */
    public static String appendToString(String suffix, StringBuilder builder) {
        return builder.append(noiseFree(suffix)).toString();
    }

    public static String appendSuffix(String suffix, StringBuilder builder) {
        return appendToString(suffix, builder);
    }

    /** The decoded prefix, the class and the decoded suffix appended; the builder's whole text. */
    public static String appendClass(String prefix, StringBuilder builder, Class<?> cls, String suffix) {
        return builder.append(noiseFree(prefix)).append(cls).append(noiseFree(suffix)).toString();
    }
}
