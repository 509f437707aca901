package app.camera.impl;

import app.analytics.EventLogger;
import app.text.AppUtils;

/**
 * Small helpers the callers share for log lines, event parameters and built strings. Log lines go
 * to the app logger ({@link app.util3.AppLogger}). Hidden labels and keys are decoded by AppUtils;
 * closing strings and separators are appended as given.
 */
public final class AppLogger {

    public static final app.util3.AppLogger instance = app.util3.AppLogger.INSTANCE;

    private AppLogger() {
    }

    private static String noiseFree(String text) {
        return AppUtils.Companion.stripNoiseChars(text);
    }

    public static void info(String tag, String msg) {
        instance.info(tag, msg);
    }

    /** Logs the decoded label followed by the value, built in the given builder. */
    public static void log(String label, StringBuilder builder, int value, app.util3.AppLogger logger, String tag) {
        logger.d(tag, builder.append(noiseFree(label)).append(value).toString());
    }

    /** Puts key -> value into the event and returns the decoded next key. */
    public static String putValueAndGet(boolean value, EventLogger event, String key, String nextKey) {
        event.putParam(key, String.valueOf(value));
        return noiseFree(nextKey);
    }

    public static String putTypedParam(boolean value, EventLogger event, String key, String nextKey) {
        return putValueAndGet(value, event, key, nextKey);
    }

    /** {@link #putValueAndGet} under the name the login check puts its fast-login flag by. */
    public static String putBooleanParam(boolean value, EventLogger event, String key, String nextKey) {
        return putValueAndGet(value, event, key, nextKey);
    }

    public static String joinPath(StringBuilder builder, String separator, String name) {
        return builder.append(separator).append(name).toString();
    }

    public static String concat(StringBuilder builder, String text, String suffix) {
        return builder.append(text).append(suffix).toString();
    }

    public static String concat(String head, String separator, String tail) {
        return head + separator + tail;
    }

    /** Appends the value and the closing text and returns the result. */
    public static String appendField(StringBuilder builder, Object value, String close) {
        return builder.append(value).append(close).toString();
    }

    public static String appendAndBuild(StringBuilder builder, Object value, String close) {
        return appendField(builder, value, close);
    }

    public static String appendAndFinish(StringBuilder builder, Object value, String close) {
        return appendField(builder, value, close);
    }
}
