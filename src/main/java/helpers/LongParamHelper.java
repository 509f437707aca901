package helpers;

import analytics.params.ParamHelper;
import app.analytics.EventLogger;

/** {@link ParamHelper#putLong} under the name the video reports call: key = the number, returns the stripped next key. */
public final class LongParamHelper {
    private LongParamHelper() {
    }

    public static String putLong(long value, EventLogger logger, String key, String encodedNextKey) {
        return ParamHelper.putLong(value, logger, key, encodedNextKey);
    }
}
