package acc;

import analytics.params.ParamHelper;
import app.analytics.EventLogger;

/** {@link ParamHelper#putAndNextKey} under the name the call status report imports: value under the stripped key, returns the stripped next key. */
public final class EventPairs {
    private EventPairs() {
    }

    public static String putParam(String encodedKey, EventLogger logger, String value, String encodedNextKey) {
        return ParamHelper.putAndNextKey(encodedKey, logger, value, encodedNextKey);
    }
}
