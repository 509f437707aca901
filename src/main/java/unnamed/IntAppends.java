package unnamed;

import app.text.AppUtils;

/**
 * toString helper: appends a field value and the decoded label of the next field.
 */
public final class IntAppends {
    private IntAppends() {
    }

    /** Hidden strings are decoded by AppUtils. */
    private static String noiseFree(String text) {
        return AppUtils.Companion.stripNoiseChars(text);
    }

    /**
     * Appends the value and then the decoded label of the next field; toString builders call it
     * once per field.
     */
    public static StringBuilder appendIntAndText(StringBuilder builder, Object value,
            String nextLabel) {
        return builder.append(value).append(noiseFree(nextLabel));
    }
}
