package analytics.events;

import analytics.params.ParamHelper;
import app.analytics.EventLogger;

/** Puts two params into an event, under the name the social game's load report calls. */
public final class EventParamWriter {
    private EventParamWriter() {
    }

    /**
     * Puts key = stripped encodedValue, then the stripped encodedNextKey = value
     * ({@link ParamHelper#writeTwo}).
     */
    public static void putTwo(String encodedValue, EventLogger logger, String key, String encodedNextKey, String value) {
        ParamHelper.writeTwo(encodedValue, logger, key, encodedNextKey, value);
    }
}
