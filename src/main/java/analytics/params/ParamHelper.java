package analytics.params;

import analytics.sender.Logger;
import app.analytics.EventLogger;
import app.handlers.LogFormat;
import app.text.AppUtils;

/**
 * Event params under the names their callers use; the noise-coded keys are stripped as
 * {@link EventParams} does.
 */
public final class ParamHelper {
    private ParamHelper() {
    }

    public static void putTwoTranslated(String firstKey, EventLogger logger, String firstValue, String secondKey, String secondValue) {
        EventParams.putTwoTranslated(firstKey, logger, firstValue, secondKey, secondValue);
    }

    /** putTwoTranslated under the name the promote gift popups call. */
    public static void putTwoParams(String firstKey, EventLogger logger, String firstValue, String secondKey, String secondValue) {
        putTwoTranslated(firstKey, logger, firstValue, secondKey, secondValue);
    }

    public static void putParams(String firstKey, EventLogger logger, String firstValue, String secondKey, String secondValue) {
        EventParams.putTwoTranslated(firstKey, logger, firstValue, secondKey, secondValue);
    }

    public static void putPair(String firstKey, EventLogger logger, String firstValue, String secondKey, String secondValue) {
        EventParams.putTwoTranslated(firstKey, logger, firstValue, secondKey, secondValue);
    }

    public static void appendTwoParams(String firstKey, EventLogger logger, String firstValue, String secondKey, String secondValue) {
        EventParams.putTwoTranslated(firstKey, logger, firstValue, secondKey, secondValue);
    }

    public static void putPairs(String firstKey, EventLogger logger, String firstValue, String secondKey, String secondValue) {
        EventParams.putTwoTranslated(firstKey, logger, firstValue, secondKey, secondValue);
    }

    /** {@link #putTwoTranslated} under the name the game tab calls. */
    public static void writePairs(String firstKey, EventLogger logger, String firstValue, String secondKey, String secondValue) {
        EventParams.putTwoTranslated(firstKey, logger, firstValue, secondKey, secondValue);
    }

    /** Puts key = stripped encodedValue, then the stripped encodedNextKey = value. */
    public static void writeTwo(String encodedValue, EventLogger logger, String key, String encodedNextKey, String value) {
        logger.putParam(EventParams.putParam(encodedValue, logger, key, encodedNextKey), value);
    }

    /** {@link #writeTwo} under the names the video capture and video page reports call. */
    public static void writeField(String encodedValue, EventLogger logger, String key, String encodedNextKey, String value) {
        writeTwo(encodedValue, logger, key, encodedNextKey, value);
    }

    /** {@link #writeTwo} under the name the incoming-call report calls. */
    public static void append(String encodedValue, EventLogger logger, String key, String encodedNextKey, String value) {
        writeTwo(encodedValue, logger, key, encodedNextKey, value);
    }

    public static void writeEvent(String encodedValue, EventLogger logger, String key, String encodedNextKey, String value) {
        writeTwo(encodedValue, logger, key, encodedNextKey, value);
    }

    /** Puts the stripped encodedKey = value and returns the stripped encodedNextKey. */
    public static String putAndNextKey(String encodedKey, EventLogger logger, String value, String encodedNextKey) {
        logger.putParam(AppUtils.stripNoiseChars(encodedKey), value);
        return AppUtils.stripNoiseChars(encodedNextKey);
    }

    /** Puts key = stripped encodedValue and returns the stripped encodedNextKey. */
    public static String chainParam(String encodedValue, EventLogger logger, String key, String encodedNextKey) {
        return EventParams.putParam(encodedValue, logger, key, encodedNextKey);
    }

    /** Puts key = stripped encodedValue and returns the stripped encodedNextKey. */
    public static String putValueAndGet(String encodedValue, EventLogger logger, String key, String encodedNextKey) {
        return EventParams.putParam(encodedValue, logger, key, encodedNextKey);
    }

    public static String putAndDecodeKey(String encodedValue, EventLogger logger, String key, String encodedNextKey) {
        return EventParams.putParam(encodedValue, logger, key, encodedNextKey);
    }

    /** Puts key = the number and returns the stripped encodedNextKey. */
    public static String putInt(int value, EventLogger logger, String key, String encodedNextKey) {
        logger.putParam(key, String.valueOf(value));
        return AppUtils.stripNoiseChars(encodedNextKey);
    }

    public static String putLong(long value, EventLogger logger, String key, String encodedNextKey) {
        logger.putParam(key, String.valueOf(value));
        return AppUtils.stripNoiseChars(encodedNextKey);
    }

    /** See {@link LogFormat#appendAndLog}. */
    public static void appendAndLog(StringBuilder builder, Object value, Logger logger, String tag) {
        LogFormat.appendAndLog(builder, value, logger, tag);
    }
}
