package app.text;

import java.util.List;

/**
 * Hands each encoded string on to {@link AppUtils#stripNoiseChars(String)}; the checks hand on to
 * {@link TextHelpers.StringUtils}.
 */
public final class StringUtils {
    private StringUtils() {
    }

    public static String decode(String encoded) {
        return AppUtils.stripNoiseChars(encoded);
    }

    /** True for null or text of whitespace only. */
    public static boolean isBlank(CharSequence text) {
        return TextHelpers.StringUtils.isBlank(text);
    }

    /** Splits at any of the delimiters; the last int is the default-argument mask (bit 4: no limit). */
    public static List<String> split(CharSequence text, String[] delimiters, int limit, int defaultsMask) {
        return TextHelpers.StringUtils.split(text, delimiters, limit, defaultsMask);
    }
}
