package app.util;

import app.paging2.Failure;

/** Error results; the label goes through {@link app.text.AppUtils#stripNoiseChars(String)}. */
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
}
