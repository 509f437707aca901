package app.format;

import app.paging2.Failure;

/** Error results and builders; parameters named encoded go through {@link app.text.AppUtils#stripNoiseChars(String)}. */
public final class StringFormatter {
    private StringFormatter() {
    }

    /**
     * Writes the decoded label followed by the error as an error line under tag and returns a
     * failure result holding cause.
     */
    public static <T> Failure<T> formatError(String encodedLabel, StringBuilder builder, Throwable error, String tag, Throwable cause) {
        return format.StringFormatter.formatError(encodedLabel, builder, error, tag, cause);
    }

    public static <T> Failure<T> format(String encodedLabel, StringBuilder builder, Throwable error, String tag, Throwable cause) {
        return format.StringFormatter.formatError(encodedLabel, builder, error, tag, cause);
    }

    public static <T> Failure<T> failure(String encodedLabel, StringBuilder builder, Throwable error, String tag, Throwable cause) {
        return format.StringFormatter.formatError(encodedLabel, builder, error, tag, cause);
    }

    /** A new builder starting with text. */
    public static StringBuilder builderOf(String text) {
        return new StringBuilder(text);
    }

    public static StringBuilder newBuilder(String text) {
        return new StringBuilder(text);
    }

    public static StringBuilder start(String text) {
        return new StringBuilder(text);
    }

    public static StringBuilder startWith(String text) {
        return new StringBuilder(text);
    }

    public static StringBuilder wrap(String text) {
        return new StringBuilder(text);
    }

    /**
     * The text made safe to put in a request value (the event request escapes its formatted time
     * by it). GUESS: URL encoding (android.net.Uri.encode); nothing in the tree shows the escaping.
     */
    public static String escape(String text) {
        return android.net.Uri.encode(text);
    }

    /**
     * The builder a URL is started in before its query is added (format.StringFormatter.escape, as
     * the pay SDK's UrlBuilder twin starts its URL), under the name the pay request URL
     * (app.net2.PaymentUtils.buildSignedUrl) calls.
     */
    public static StringBuilder normalize(String text) {
        return format.StringFormatter.escape(text);
    }
}
