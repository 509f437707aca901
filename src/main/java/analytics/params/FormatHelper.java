package analytics.params;

import analytics.sender.Logger;
import android.util.Log;
import app.analytics.EventLogger;
import app.text.AppUtils;
import chat.beltevik.videocall.live.base_comm.BaseRoomParams;
import java.util.List;

/**
 * Analytics and log helpers: event params under decoded keys, params that hand back the next
 * key, log lines of a decoded message and a value or cause, and text built from decoded labels.
 * The nested classes are the same helpers under the names some callers use.
 */
public final class FormatHelper {
    private FormatHelper() {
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

    private static String text(Object value) {
        return value == null ? null : value.toString();
    }

    /** Puts both values into the event, each under its decoded key. */
    public static void putTwoTranslated(String firstKey, EventLogger event, Object first, String secondKey,
            Object second) {
        analytics.params.SizeUtils.putTwoTranslated(firstKey, event, text(first), secondKey, text(second));
    }

    public static void addParams(String firstKey, EventLogger event, Object first, String secondKey,
            Object second) {
        putTwoTranslated(firstKey, event, first, secondKey, second);
    }

    public static void putParams(String firstKey, EventLogger event, Object first, String secondKey,
            Object second) {
        putTwoTranslated(firstKey, event, first, secondKey, second);
    }

    public static void putTwoParams(String firstKey, EventLogger event, Object first, String secondKey,
            Object second) {
        putTwoTranslated(firstKey, event, first, secondKey, second);
    }

    /** Puts key -> decoded value into the event and returns the decoded next key. */
    public static String putAndGetKey(String value, EventLogger event, String key, String nextKey) {
        return analytics.params.StringLayoutUtils.putTranslatedAndGet(value, event, key, nextKey);
    }

    public static String putTranslatedAndGet(String value, EventLogger event, String key, String nextKey) {
        return putAndGetKey(value, event, key, nextKey);
    }

    /** {@link #putAndGetKey} under the name the game room's reports call. */
    public static String putDecoded(String value, EventLogger event, String key, String nextKey) {
        return putAndGetKey(value, event, key, nextKey);
    }

    /** Puts key -> the number as text into the event and returns the decoded next key. */
    public static String append(long value, EventLogger event, String key, String nextKey) {
        event.putParam(key, String.valueOf(value));
        return noiseFree(nextKey);
    }

    /** Puts key -> "true" or "false" into the event and returns the decoded next key. */
    public static String putFlagNextKey(boolean flag, EventLogger event, String key, String nextKey) {
        event.putParam(key, String.valueOf(flag));
        return noiseFree(nextKey);
    }

    /** {@link #putAndGetKey} under the name the call chat's reports call. */
    public static String putString(String value, EventLogger event, String key, String nextKey) {
        return putAndGetKey(value, event, key, nextKey);
    }

    /** {@link #putFlagNextKey} under the name the close-app report calls. */
    public static String buildParam(boolean flag, EventLogger event, String key, String nextKey) {
        return putFlagNextKey(flag, event, key, nextKey);
    }

    /** {@link #putFlagNextKey} under the name the call chat's reports call. */
    public static String putBoolean(boolean flag, EventLogger event, String key, String nextKey) {
        return putFlagNextKey(flag, event, key, nextKey);
    }

    /** {@link ParamHelper#putInt} under the name the call chat's reports call. */
    public static String putInt(int value, EventLogger event, String key, String nextKey) {
        return ParamHelper.putInt(value, event, key, nextKey);
    }

    /** {@link #putInt} under the name the social game's entry report calls. */
    public static String putEntry(int value, EventLogger event, String key, String nextKey) {
        return putInt(value, event, key, nextKey);
    }

    /** Logs the decoded message at debug level and returns the decoded value. */
    public static String logKey(String message, Object logger, String tag, String value) {
        debug(logger, tag, noiseFree(message));
        return noiseFree(value);
    }

    public static String logValue(String message, Object logger, String tag, String value) {
        return logKey(message, logger, tag, value);
    }

    public static String format(String message, Object logger, String tag, String value) {
        return logKey(message, logger, tag, value);
    }

    /** Logs the builder's text, the decoded message and the cause as an error. */
    public static void logError(String message, StringBuilder builder, Object cause, Object logger,
            String tag) {
        error(logger, tag, builder.append(noiseFree(message)).append(cause).toString());
    }

    /** Logs the builder's text, the decoded message and the value at debug level. */
    public static void appendAndLog(String message, StringBuilder builder, Object value, Object logger,
            String tag) {
        debug(logger, tag, builder.append(noiseFree(message)).append(value).toString());
    }

    /** Logs the builder's text, the decoded message and the value at debug level to logcat. */
    public static void logFlag(String message, StringBuilder builder, Object value, String tag) {
        Log.d(tag, builder.append(noiseFree(message)).append(value).toString());
    }

    /** Appends the head, then each decoded label followed by its value. */
    public static StringBuilder appendParts(StringBuilder builder, Object head, String firstLabel,
            Object first, String secondLabel) {
        return builder.append(head).append(noiseFree(firstLabel)).append(first)
                .append(noiseFree(secondLabel));
    }

    /** Appends the decoded text and the value and returns the result. */
    public static String returnProperty(String text, StringBuilder builder, Object value) {
        return builder.append(noiseFree(text)).append(value).toString();
    }

    public static String appendIndex(String text, StringBuilder builder, Object value) {
        return returnProperty(text, builder, value);
    }

    /** Appends the decoded text, the value and the decoded suffix and returns the result. */
    public static String appendIntTranslated(String text, StringBuilder builder, int value, String suffix) {
        return analytics.params.StringAppendUtils.appendIntAndToString(text, builder, value, suffix);
    }

    /** Appends the first decoded label and value, then the second, and returns the result. */
    public static String appendIntAndString(String firstLabel, StringBuilder builder, int first,
            String secondLabel, String second) {
        return analytics.params.FileStringUtils.appendTranslatedIntAndString(firstLabel, builder, first,
                secondLabel, second);
    }

    /** The room's mode type as text, used as its id in reports. */
    public static String getRoomIdString(BaseRoomParams params) {
        return analytics.params.FileStringUtils.getRoomIdString(params);
    }

    /** Appends the last value and the closing character and returns the finished text. */
    public static String appendChar(StringBuilder builder, Object value, char close) {
        return builder.append(value).append(close).toString();
    }

    public static String appendClose(StringBuilder builder, Object value, char close) {
        return appendChar(builder, value, close);
    }

    public static String appendWithSuffix(StringBuilder builder, Object value, char close) {
        return appendChar(builder, value, close);
    }

    /**
     * The decoded text in a new builder, which the caller (the EGL prepare task's statistics log)
     * goes on appending to before it appends the whole to its own builder; the builder passed in
     * is not changed here.
     */
    public static StringBuilder begin(String text, StringBuilder builder) {
        return new StringBuilder(noiseFree(text));
    }

    /**
     * The decoded text in a new builder, which the caller (the stats reporter's lost-listener
     * warning) goes on appending to before it appends the whole to its own builder; the builder
     * passed in is not changed here.
     */
    public static StringBuilder append(String text, StringBuilder builder) {
        return new StringBuilder(begin(text, builder));
    }

    /**
     * Completes one "name=value" entry: appends the value, adds the entry to the field list and
     * returns a new builder for the next entry.
     */
    public static StringBuilder addField(StringBuilder builder, Object value, List<? super String> fields) {
        fields.add(builder.append(value).toString());
        return new StringBuilder();
    }

    // Some callers reach the package's helper classes through FormatHelper, as nested names; these
    // forward to them.

    /** Forwards to {@link analytics.params.SizeUtils}. */
    public static final class SizeUtils {
        private SizeUtils() {
        }

        public static void putTwoTranslated(String firstKey, EventLogger event, String first,
                String secondKey, String second) {
            analytics.params.SizeUtils.putTwoTranslated(firstKey, event, first, secondKey, second);
        }
    }

    /** Forwards to {@link analytics.params.StringLayoutUtils}. */
    public static final class StringLayoutUtils {
        private StringLayoutUtils() {
        }

        public static String putTranslatedAndGet(String value, EventLogger event, String key,
                String nextKey) {
            return analytics.params.StringLayoutUtils.putTranslatedAndGet(value, event, key, nextKey);
        }

        /** Appends the decoded text and the value and returns the result. */
        public static String appendAndGet(String text, StringBuilder builder, Object value) {
            return returnProperty(text, builder, value);
        }
    }

    /** Decoded text around a value. */
    public static final class StringAppendUtils {
        private StringAppendUtils() {
        }

        public static String appendLabeledInt(String text, StringBuilder builder, int value, String suffix) {
            return analytics.params.StringAppendUtils.appendIntAndToString(text, builder, value, suffix);
        }
    }

    /** Forwards to {@link analytics.params.ComposeMeasureHelper}. */
    public static final class ComposeMeasureHelper {
        private ComposeMeasureHelper() {
        }

        public static void appendTwoIntsTranslated(String firstLabel, StringBuilder builder, int first,
                String secondLabel, int second) {
            analytics.params.ComposeMeasureHelper.appendTwoIntsTranslated(firstLabel, builder, first,
                    secondLabel, second);
        }

        public static void logException(String message, StringBuilder builder, Object cause, Object logger,
                String tag) {
            logError(message, builder, cause, logger, tag);
        }
    }

    /** Debug lines of a decoded message and a value. */
    public static final class MiscCallbacks {
        private MiscCallbacks() {
        }

        public static void logFlag(String message, StringBuilder builder, Object value, Object logger,
                String tag) {
            appendAndLog(message, builder, value, logger, tag);
        }
    }

    /** Forwards to {@link analytics.params.FileStringUtils}. */
    public static final class FileStringUtils {
        private FileStringUtils() {
        }

        public static String appendTranslatedInt(String text, StringBuilder builder, int value) {
            return analytics.params.FileStringUtils.appendTranslatedInt(text, builder, value);
        }
    }
}
