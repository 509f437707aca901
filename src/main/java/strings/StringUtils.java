package strings;

import java.util.List;

import kotlin.text.StringsKt;

/** Java entry points to the Kotlin text functions the app calls (kotlin.text). */
public final class StringUtils {
    private StringUtils() {
    }

    /** Empty or only whitespace. */
    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** Null, empty or only whitespace. */
    public static boolean isNullOrBlank(CharSequence text) {
        return text == null || StringsKt.isBlank(text);
    }

    /** Empty or only whitespace (a blank text includes the empty one). */
    public static boolean isBlankOrEmpty(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** Null or empty. */
    public static boolean isEmptyOrNull(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isEmpty(CharSequence text) {
        return text.length() == 0;
    }

    /** The text without leading and trailing whitespace. */
    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    /**
     * Splits around any of the delimiters (case-sensitive); limit 0 keeps every part. mask is the
     * defaults mask of the call and is not needed here.
     */
    public static List<String> split(CharSequence text, String[] delimiters, int limit, int mask) {
        return StringsKt.split(text, delimiters, false, limit);
    }

    /** Index of other in text from start, or -1. mask is the defaults mask of the call. */
    public static int indexOf$default(CharSequence text, String other, int start, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(text, other, start, ignoreCase);
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** Equal texts (both null counts as equal). */
    public static boolean textEquals(String first, String second, boolean ignoreCase) {
        return StringsKt.equals(first, second, ignoreCase);
    }
}
