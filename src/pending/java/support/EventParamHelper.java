package support;

import app.analytics.EventLogger;
import app.text.AppUtils;

/** Event parameter helpers for callers that set one flag and go on with the next key. */
public final class EventParamHelper {
    private EventParamHelper() {
    }

    /** Puts value under key and hands back nextKey, for the parameter the caller puts next. */
    public static String putFlag(boolean value, EventLogger event, String key, String nextKey) {
        event.putParam(key, String.valueOf(value));
        return AppUtils.stripNoiseChars(nextKey);
    }
}
