package logging;

import analytics.sender.Logger;
import android.util.Log;
import app.text.AppUtils;

/**
 * Log line helpers: a decoded message and a value or cause, written through the app logger when
 * one is given, else to logcat.
 */
public final class LogHelper {
    private LogHelper() {
    }

    /** Hidden strings are decoded by AppUtils. */
    private static String noiseFree(String text) {
        return AppUtils.Companion.stripNoiseChars(text);
    }

    /** Writes a debug line through the app logger when one is given, else to logcat. */
    private static void debug(Object logger, String tag, String message) {
        if (logger instanceof Logger) {
            ((Logger) logger).debug(tag, message);
        } else {
            Log.d(tag, message);
        }
    }

    /** Writes an error line through the app logger when one is given, else to logcat. */
    private static void error(Object logger, String tag, String message) {
        if (logger instanceof Logger) {
            ((Logger) logger).error(tag, message);
        } else {
            Log.e(tag, message);
        }
    }

    /** Logs the builder's text, the decoded message and the cause as an error. */
    public static void logException(String message, StringBuilder builder, Object cause, Object logger,
            String tag) {
        error(logger, tag, builder.append(noiseFree(message)).append(cause).toString());
    }

    public static void logError(String message, StringBuilder builder, Object cause, Object logger,
            String tag) {
        logException(message, builder, cause, logger, tag);
    }

    public static void logWithCause(String message, StringBuilder builder, Object cause, Object logger,
            String tag) {
        logException(message, builder, cause, logger, tag);
    }

    /** Logs the builder's text, the decoded message and the cause as an error to logcat. */
    public static void logError(String message, StringBuilder builder, Object cause, String tag) {
        Log.e(tag, builder.append(noiseFree(message)).append(cause).toString());
    }

    /** Logs the builder's text, the decoded message and the value at debug level. */
    public static void appendAndLog(String message, StringBuilder builder, Object value, Object logger,
            String tag) {
        debug(logger, tag, builder.append(noiseFree(message)).append(value).toString());
    }

    public static void log(String message, StringBuilder builder, Object value, Object logger, String tag) {
        appendAndLog(message, builder, value, logger, tag);
    }

    public static void logConcat(String message, StringBuilder builder, Object value, Object logger,
            String tag) {
        appendAndLog(message, builder, value, logger, tag);
    }

    public static void logWithValue(String message, StringBuilder builder, Object value, Object logger,
            String tag) {
        appendAndLog(message, builder, value, logger, tag);
    }

    /** Logs the builder's text, the decoded message and the value at debug level to logcat. */
    public static void logFlag(String message, StringBuilder builder, Object value, String tag) {
        Log.d(tag, builder.append(noiseFree(message)).append(value).toString());
    }

    public static void logWithFlag(String message, StringBuilder builder, Object value, String tag) {
        logFlag(message, builder, value, tag);
    }

    /** Logs the builder's text followed by the value at debug level to logcat. */
    public static void appendAndLog(StringBuilder builder, Object value, String tag) {
        Log.d(tag, builder.append(value).toString());
    }

    public static void logWithFlag(StringBuilder builder, Object value, String tag) {
        appendAndLog(builder, value, tag);
    }

    /** Logs the decoded message followed by the value at debug level to logcat. */
    public static void logDecoded(String message, Object value, String tag) {
        Log.d(tag, noiseFree(message) + value);
    }
}
