package unnamed;

import app.text.AppUtils;

/**
 * toString helper: appends a field value and the decoded label of the next field.
 */
public final class IntAppender {
    private IntAppender() {
    }

    /** Hidden strings are decoded by AppUtils. */
    private static String noiseFree(String text) {
        return AppUtils.Companion.stripNoiseChars(text);
    }

    /**
     * Appends the value and then the decoded label of the next field; toString builders call it
     * once per field.
     */
    public static StringBuilder append(StringBuilder builder, Object value, String nextLabel) {
        return builder.append(value).append(noiseFree(nextLabel));
    }

    public static StringBuilder appendIntAndText(StringBuilder builder, Object value,
            String nextLabel) {
        return append(builder, value, nextLabel);
    }

    public static StringBuilder appendInt(StringBuilder builder, Object value, String nextLabel) {
        return append(builder, value, nextLabel);
    }

    public static StringBuilder appendIntWithLabel(StringBuilder builder, Object value,
            String nextLabel) {
        return append(builder, value, nextLabel);
    }

    public static StringBuilder appendWithLabel(StringBuilder builder, Object value,
            String nextLabel) {
        return append(builder, value, nextLabel);
    }

    public static StringBuilder appendThen(StringBuilder builder, Object value, String nextLabel) {
        return append(builder, value, nextLabel);
    }
}
