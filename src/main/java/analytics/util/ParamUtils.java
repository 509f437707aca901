package analytics.util;

import analytics.params.EventParams;
import app.analytics.EventLogger;

/** Two event parameters at once under the name the wall's child click step calls; keys are hidden strings. */
public final class ParamUtils {
    private ParamUtils() {
    }

    public static void putPair(String firstKey, EventLogger logger, String firstValue, String secondKey, String secondValue) {
        EventParams.putTwoTranslated(firstKey, logger, firstValue, secondKey, secondValue);
    }
}
