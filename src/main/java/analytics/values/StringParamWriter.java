package analytics.values;

import analytics.params.ParamHelper;
import app.analytics.EventLogger;

/** Puts a text param into an event, under the name the social game's load report calls. */
public final class StringParamWriter {
    private StringParamWriter() {
    }

    /**
     * Puts the stripped encodedKey = value and hands back the stripped encodedNextKey
     * ({@link ParamHelper#putAndNextKey}).
     */
    public static String putAndNextKey(String encodedKey, EventLogger logger, String value, String encodedNextKey) {
        return ParamHelper.putAndNextKey(encodedKey, logger, value, encodedNextKey);
    }
}
