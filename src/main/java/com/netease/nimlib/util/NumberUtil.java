/*
 * Parses decimal numbers after trimming surrounding whitespace. Null, empty, non-numeric or
 * out-of-range text all give 0, so a result of 0 cannot tell a real zero from a failure.
 */
package com.netease.nimlib.util;

/** Lenient number parsing: text that is not a number gives 0. */
public final class NumberUtil {

    private NumberUtil() {
    }

    public static int parseInt(String value) {
        if (value == null) {
            return 0;
        }
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Gives the same result as parseInt.
     */
    public static int toInt(String value) {
        return parseInt(value);
    }

    public static long parseLong(String value) {
        if (value == null) {
            return 0L;
        }
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }
}
