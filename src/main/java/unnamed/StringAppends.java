package unnamed;

import app.text.AppUtils;

/**
 * toString helper: appends a field value and the decoded label of the next field.
 */
public final class StringAppends {
    private StringAppends() {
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

    /**
     * Appends a key, the decoded separator, the value and the decoded trailer, as one key/value
     * entry of a joined list.
     */
    public static StringBuilder appendAll(StringBuilder builder, Object key, String separator,
            Object value, String trailer) {
        return builder.append(key).append(noiseFree(separator)).append(value).append(noiseFree(trailer));
    }
}
