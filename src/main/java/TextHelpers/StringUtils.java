package TextHelpers;

import java.util.List;

import kotlin.text.StringsKt;

/**
 * String checks and searches on the Kotlin text functions. The trailing int of split, indexOf
 * and indexOfChar is the default-argument mask those calls were compiled with: a set bit means
 * the matching argument takes its default (start 0, ignoreCase false, limit 0).
 */
public final class StringUtils {
    private StringUtils() {
    }

    /**
     * The text after the last '.', or missing when there is none (Kotlin's substringAfterLast), as
     * the upload request bodies take a file name's extension.
     */
    public static String removeNoise(String text, String missing) {
        return StringsKt.substringAfterLast(text, '.', missing);
    }

    /** True for null or "". */
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isNullOrEmpty(CharSequence text) {
        return isEmpty(text);
    }

    /** True for null or text of whitespace only. */
    public static boolean isBlank(CharSequence text) {
        return text == null || StringsKt.isBlank(text);
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean containsWithCase(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** Splits at any of the delimiters; mask bit 4 means limit 0 (no limit). */
    public static List<String> split(CharSequence text, String[] delimiters, int limit, int defaultsMask) {
        int effectiveLimit = (defaultsMask & 4) != 0 ? 0 : limit;
        return StringsKt.split(text, delimiters, false, effectiveLimit);
    }

    /** Mask bit 2 means start 0, bit 4 means ignoreCase false. */
    public static int indexOf(CharSequence text, char ch, int start, boolean ignoreCase, int defaultsMask) {
        int from = (defaultsMask & 2) != 0 ? 0 : start;
        boolean ignore = (defaultsMask & 4) == 0 && ignoreCase;
        return StringsKt.indexOf(text, ch, from, ignore);
    }

    /** Mask bit 2 means start 0; the search is case-sensitive. */
    public static int indexOfChar(CharSequence text, char ch, int start, int defaultsMask) {
        int from = (defaultsMask & 2) != 0 ? 0 : start;
        return StringsKt.indexOf(text, ch, from, false);
    }

    public static int indexOf(CharSequence text, String other) {
        return StringsKt.indexOf(text, other, 0, false);
    }

    /** Forward search from the start, case-sensitive; every mask the callers pass keeps both defaults. */
    public static int indexOf(CharSequence text, String other, int defaultsMask) {
        return StringsKt.indexOf(text, other, 0, false);
    }

    /** Backward search from the end, case-sensitive; every mask the callers pass keeps both defaults. */
    public static int lastIndexOf(CharSequence text, String other, int defaultsMask) {
        return StringsKt.lastIndexOf(text, other, text.length() - 1, false);
    }

    /** The part after the last delimiter, or the whole text when there is none. */
    public static String substringAfterLast(String text, String delimiter) {
        return StringsKt.substringAfterLast(text, delimiter, text);
    }

    /** The decoded prefix, the value, then the decoded suffix, appended to the builder. */
    public static String concat(String encodedPrefix, StringBuilder builder, Object value, String encodedSuffix) {
        builder.append(app.text.AppUtils.stripNoiseChars(encodedPrefix));
        builder.append(value);
        builder.append(app.text.AppUtils.stripNoiseChars(encodedSuffix));
        return builder.toString();
    }

    /** concat under the name the upload manager's messages use. */
    public static String appendTranslatedString(String encodedPrefix, StringBuilder builder, Object value, String encodedSuffix) {
        return concat(encodedPrefix, builder, value, encodedSuffix);
    }

    /** Mask bit 4 means start 0, bit 8 means ignoreCase false. */
    public static int indexOf(CharSequence text, String other, int start, boolean ignoreCase, int defaultsMask) {
        int from = (defaultsMask & 4) != 0 ? 0 : start;
        boolean ignore = (defaultsMask & 8) == 0 && ignoreCase;
        return StringsKt.indexOf(text, other, from, ignore);
    }

    public static boolean hasPrefix(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /** Same as split. */
    public static List<String> splitParts(CharSequence text, String[] delimiters, int limit, int defaultsMask) {
        return split(text, delimiters, limit, defaultsMask);
    }
}
