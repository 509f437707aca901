package analytics.flags;

import app.analytics.EventLogger;
import support.EventParamHelper;

/** Puts a boolean param into an event, under the name the social game's load report calls. */
public final class BooleanParamWriter {
    private BooleanParamWriter() {
    }

    /** Puts key = value and hands back the stripped nextKey ({@link EventParamHelper#putFlag}). */
    public static String putAndNextKey(boolean value, EventLogger event, String key, String nextKey) {
        return EventParamHelper.putFlag(value, event, key, nextKey);
    }
}
