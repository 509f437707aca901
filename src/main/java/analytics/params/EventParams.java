package analytics.params;

import app.analytics.EventLogger;
import app.text.AppUtils;

/**
 * An analytics event, and the helpers that put params into one. The keys given to the helpers
 * are still noise-coded; SizeUtils and StringLayoutUtils strip them.
 */
public class EventParams extends EventLogger {

    public EventParams(String eventName) {
        super(eventName);
    }

    public void put(String key, String value) {
        putParam(key, value);
    }

    /** Puts two params; firstKey and secondKey are stripped of noise first. */
    public static void putPair(String firstKey, EventLogger logger, String firstValue, String secondKey, String secondValue) {
        SizeUtils.putTwoTranslated(firstKey, logger, firstValue, secondKey, secondValue);
    }

    /** putPair with the event first (MessageSenderSourceReporter's order). */
    public static void appendTargetFields(EventLogger logger, String firstKey, String firstValue, String secondKey, String secondValue) {
        putPair(firstKey, logger, firstValue, secondKey, secondValue);
    }

    public static void put(String firstKey, EventLogger logger, String firstValue, String secondKey, String secondValue) {
        SizeUtils.putTwoTranslated(firstKey, logger, firstValue, secondKey, secondValue);
    }

    public static void putTwo(String firstKey, EventLogger logger, String firstValue, String secondKey, String secondValue) {
        SizeUtils.putTwoTranslated(firstKey, logger, firstValue, secondKey, secondValue);
    }

    public static void fill(String firstKey, EventLogger logger, String firstValue, String secondKey, String secondValue) {
        putTwo(firstKey, logger, firstValue, secondKey, secondValue);
    }

    public static void putParams(String firstKey, EventLogger logger, String firstValue, String secondKey, String secondValue) {
        SizeUtils.putTwoTranslated(firstKey, logger, firstValue, secondKey, secondValue);
    }

    public static void putTwoTranslated(String firstKey, EventLogger logger, String firstValue, String secondKey, String secondValue) {
        SizeUtils.putTwoTranslated(firstKey, logger, firstValue, secondKey, secondValue);
    }

    public static void putTranslatedPair(String firstKey, EventLogger logger, String firstValue, String secondKey, String secondValue) {
        SizeUtils.putTwoTranslated(firstKey, logger, firstValue, secondKey, secondValue);
    }

    public static void addParams(String firstKey, EventLogger logger, String firstValue, String secondKey, String secondValue) {
        SizeUtils.putTwoTranslated(firstKey, logger, firstValue, secondKey, secondValue);
    }

    public static void putPairs(String firstKey, EventLogger logger, String firstValue, String secondKey, String secondValue) {
        SizeUtils.putTwoTranslated(firstKey, logger, firstValue, secondKey, secondValue);
    }

    /** Puts key = stripped encodedValue and returns the stripped encodedResult (the next key). */
    public static String putParam(String encodedValue, EventLogger logger, String key, String encodedResult) {
        return StringLayoutUtils.putTranslatedAndGet(encodedValue, logger, key, encodedResult);
    }

    /** {@link #putPair} under the name the live filter's click report calls. */
    public static void putParamPair(String firstKey, EventLogger logger, String firstValue, String secondKey, String secondValue) {
        putPair(firstKey, logger, firstValue, secondKey, secondValue);
    }

    /** Puts value under the stripped encodedKey and returns the stripped encodedNextKey (the next key). */
    public static String putAndNextKey(String encodedKey, EventLogger logger, String value, String encodedNextKey) {
        logger.putParam(AppUtils.stripNoiseChars(encodedKey), value);
        return AppUtils.stripNoiseChars(encodedNextKey);
    }

    /** Puts value under key and returns the stripped encodedNextKey (the next key), as {@link ParamHelper#putLong} does. */
    public static String putValue(boolean value, EventLogger logger, String key, String encodedNextKey) {
        logger.putParam(key, String.valueOf(value));
        return AppUtils.stripNoiseChars(encodedNextKey);
    }
}
