package helpers;

import analytics.params.ParamHelper;
import app.analytics.EventLogger;

/** {@link ParamHelper#putLong} under the name the upload failure report calls: key = the number, returns the stripped next key. */
public final class LongParamOutline {
    private LongParamOutline() {
    }

    public static String putLong(long value, EventLogger logger, String key, String encodedNextKey) {
        return ParamHelper.putLong(value, logger, key, encodedNextKey);
    }
}
