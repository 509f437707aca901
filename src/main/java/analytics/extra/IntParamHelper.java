package analytics.extra;

import analytics.params.ParamHelper;
import app.analytics.EventLogger;

/**
 * The int parameter helper under the name the camera state callback's error report calls:
 * {@link ParamHelper#putInt} puts key = the number and returns the stripped next key.
 */
public final class IntParamHelper {
    private IntParamHelper() {
    }

    public static String putIntAndGet(int value, EventLogger logger, String key, String encodedNextKey) {
        return ParamHelper.putInt(value, logger, key, encodedNextKey);
    }

    /** {@link #putIntAndGet} under the name the low-price refresh report nests it by. */
    public static String put(int value, EventLogger logger, String key, String encodedNextKey) {
        return putIntAndGet(value, logger, key, encodedNextKey);
    }

    /** {@link #putIntAndGet} under the name the video reports call. */
    public static String putInt(int value, EventLogger logger, String key, String encodedNextKey) {
        return putIntAndGet(value, logger, key, encodedNextKey);
    }
}
