package helpers;

import analytics.params.ParamHelper;
import app.analytics.EventLogger;

/** {@link ParamHelper#chainParam} under the name the upload failure report calls: key = the stripped value, returns the stripped next key. */
public final class StringParamOutline {
    private StringParamOutline() {
    }

    public static String putString(String encodedValue, EventLogger logger, String key, String encodedNextKey) {
        return ParamHelper.chainParam(encodedValue, logger, key, encodedNextKey);
    }
}
