package params;

import app.analytics.EventLogger;
import app.handlers.LogFormat;

/** {@link LogFormat#addFields} under the name the video reports call: key as given, the second key decoded. */
public final class TwoParamHelper {
    private TwoParamHelper() {
    }

    public static void putTwo(EventLogger event, String key, String value, String encodedKey, String secondValue) {
        LogFormat.addFields(event, key, value, encodedKey, secondValue);
    }
}
