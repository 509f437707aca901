package util;

import java.util.Map;
import app.paging2.Failure;

/** Error results, builders and map-filling steps; parameters named encoded go through {@link app.text.AppUtils#stripNoiseChars(String)}. */
public final class StringFormatter {
    private StringFormatter() {
    }

    /**
     * Writes the decoded label followed by the error as an error line under tag and returns a
     * failure result holding cause.
     */
    public static <T> Failure<T> errorResult(String encodedLabel, StringBuilder builder, Throwable error, String tag, Throwable cause) {
        return format.StringFormatter.formatError(encodedLabel, builder, error, tag, cause);
    }

    /** A new builder starting with text. */
    public static StringBuilder newStringBuilder(String text) {
        return new StringBuilder(text);
    }

    /** Puts key to value in the map and returns index + step, the next loop index. */
    public static int putAndIncrement(int index, Map map, String key, int value, int step) {
        return format.StringFormatter.putAndAdvance(index, map, key, value, step);
    }
}
