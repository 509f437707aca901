package eventhelper;

import analytics.params.ParamHelper;
import app.analytics.EventLogger;

/**
 * {@link ParamHelper#writeTwo} under the name the video reports call: key = stripped encodedValue,
 * then the stripped encodedNextKey = value.
 */
public final class SubTypeAnchorHelper {
    private SubTypeAnchorHelper() {
    }

    public static void putSubTypeAndAnchor(String encodedValue, EventLogger logger, String key, String encodedNextKey, String value) {
        ParamHelper.writeTwo(encodedValue, logger, key, encodedNextKey, value);
    }
}
