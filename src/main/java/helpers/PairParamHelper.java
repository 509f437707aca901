package helpers;

import analytics.params.ParamHelper;
import app.analytics.EventLogger;

/** {@link ParamHelper#putPairs} under the name the video error report calls. */
public final class PairParamHelper {
    private PairParamHelper() {
    }

    public static void putPairs(String firstKey, EventLogger logger, String firstValue, String secondKey, String secondValue) {
        ParamHelper.putPairs(firstKey, logger, firstValue, secondKey, secondValue);
    }
}
