package helpers;

import analytics.params.ParamHelper;
import app.analytics.EventLogger;

/** {@link ParamHelper#chainParam} under the name the first-render report calls: key = stripped encodedValue, returns the stripped next key. */
public final class SubTypeHelper {
    private SubTypeHelper() {
    }

    public static String putSubType(String encodedValue, EventLogger logger, String key, String encodedNextKey) {
        return ParamHelper.chainParam(encodedValue, logger, key, encodedNextKey);
    }
}
