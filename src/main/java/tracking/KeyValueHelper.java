package tracking;

import analytics.params.ParamHelper;
import app.analytics.EventLogger;

/** {@link ParamHelper#putAndNextKey} under the name the video reports call: value under the stripped key, returns the stripped next key. */
public final class KeyValueHelper {
    private KeyValueHelper() {
    }

    public static String putValue(String encodedKey, EventLogger logger, String value, String encodedNextKey) {
        return ParamHelper.putAndNextKey(encodedKey, logger, value, encodedNextKey);
    }
}
