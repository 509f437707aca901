package ke9;

import java.util.List;

import kotlin.text.StringsKt;

/** kotlin.text.StringsKt under its short name: Ay is trim, sp isBlank, nL contains, vU split, z6
 * substringBefore and AN substringAfter (the whole text when the delimiter is missing), wv
 * substringAfterLast (the given text when the delimiter is missing), nY indexOf (a char), n7
 * lastIndexOf (a string). */
public final class jk_2 {
    private jk_2() {
    }

    public static CharSequence Ay(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static boolean sp(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static boolean nL(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** Splits on any of the delimiters; bit 4 of the last argument marks a defaulted limit (none). */
    public static List<String> vU(CharSequence text, String[] delimiters, int limit, int defaults) {
        return StringsKt.split(text, delimiters, false, (defaults & 4) != 0 ? 0 : limit);
    }

    public static String z6(String text, String delimiter) {
        return StringsKt.substringBefore(text, delimiter, text);
    }

    public static String AN(String text, String delimiter) {
        return StringsKt.substringAfter(text, delimiter, text);
    }

    public static String wv(String text, String delimiter, String missingDelimiterValue) {
        return StringsKt.substringAfterLast(text, delimiter, missingDelimiterValue);
    }

    /**
     * indexOf of a char (the skin inflater's dot test); bit 2 of the last argument marks a defaulted
     * start index (0), bit 4 a defaulted ignoreCase (false).
     */
    public static int nY(CharSequence text, char c, int startIndex, boolean ignoreCase, int defaults) {
        return StringsKt.indexOf(text, c, (defaults & 2) != 0 ? 0 : startIndex, (defaults & 4) != 0 ? false : ignoreCase);
    }

    /**
     * lastIndexOf of a string with its start index and ignoreCase left to their defaults (the last
     * index, false), as the upload view model finds a file name's last dot.
     */
    public static int n7(CharSequence text, String string, int defaults) {
        return StringsKt.lastIndexOf(text, string, StringsKt.getLastIndex(text), false);
    }
}
