package app.text;

import java.util.List;

import kotlin.text.StringsKt;

/**
 * Hands each encoded string on to {@link AppUtils#stripNoiseChars(String)}; the checks are Kotlin's,
 * as the top-level TextHelpers.StringUtils has them (that package name is hidden here by the class
 * app.text.TextHelpers, so they are called directly).
 */
public final class StringUtils {
    private StringUtils() {
    }

    public static String decode(String encoded) {
        return AppUtils.stripNoiseChars(encoded);
    }

    /** True for null or text of whitespace only. */
    public static boolean isBlank(CharSequence text) {
        return text == null || StringsKt.isBlank(text);
    }

    /** Splits at any of the delimiters; the last int is the default-argument mask (bit 4: no limit). */
    public static List<String> split(CharSequence text, String[] delimiters, int limit, int defaultsMask) {
        int effectiveLimit = (defaultsMask & 4) != 0 ? 0 : limit;
        return StringsKt.split(text, delimiters, false, effectiveLimit);
    }
}
