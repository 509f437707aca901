package unnamed;

import app.text.AppUtils;

/**
 * toString helper: appends a field value and the decoded label of the next field.
 */
public final class StringAppender {
    private StringAppender() {
    }

    /** Hidden strings are decoded by AppUtils. */
    private static String noiseFree(String text) {
        return AppUtils.Companion.stripNoiseChars(text);
    }

    /**
     * Appends the value and then the decoded label of the next field; toString builders call it
     * once per field.
     */
    public static StringBuilder appendTwoStrings(StringBuilder builder, Object value,
            String nextLabel) {
        return builder.append(value).append(noiseFree(nextLabel));
    }

    public static StringBuilder appendWithLabel(StringBuilder builder, Object value,
            String nextLabel) {
        return appendTwoStrings(builder, value, nextLabel);
    }

    public static StringBuilder appendString(StringBuilder builder, Object value,
            String nextLabel) {
        return appendTwoStrings(builder, value, nextLabel);
    }

    public static StringBuilder append(StringBuilder builder, Object value, String nextLabel) {
        return appendTwoStrings(builder, value, nextLabel);
    }

    public static StringBuilder appendPair(StringBuilder builder, Object value, String nextLabel) {
        return appendTwoStrings(builder, value, nextLabel);
    }

    /** {@link #appendTwoStrings} under the name the call message handler calls. */
    public static StringBuilder appendWithSuffix(StringBuilder builder, Object value, String nextLabel) {
        return appendTwoStrings(builder, value, nextLabel);
    }
}
