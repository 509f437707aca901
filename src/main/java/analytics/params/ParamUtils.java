package analytics.params;

import app.analytics.EventLogger;

/** Two event parameters at once, under the names the callers use; keys are hidden strings. */
public final class ParamUtils {
    private ParamUtils() {
    }

    public static void putTwoParams(String firstKey, EventLogger logger, String firstValue, String secondKey, String secondValue) {
        SizeUtils.putTwoTranslated(firstKey, logger, firstValue, secondKey, secondValue);
    }

    public static void putTwoValues(String firstKey, EventLogger logger, String firstValue, String secondKey, String secondValue) {
        SizeUtils.putTwoTranslated(firstKey, logger, firstValue, secondKey, secondValue);
    }

    public static void putTranslatedPair(String firstKey, EventLogger logger, String firstValue, String secondKey, String secondValue) {
        SizeUtils.putTwoTranslated(firstKey, logger, firstValue, secondKey, secondValue);
    }
}
