package tracking;

import app.analytics.EventLogger;

import support.EventParamHelper;

/** Event parameter chaining under the name the chat input panel's gift report calls. */
public final class EventParamChain {
    private EventParamChain() {
    }

    /** Puts the text (a hidden string) under key and hands back nextKey; see EventParamHelper.putThenKey. */
    public static String putAndNext(String value, EventLogger event, String key, String nextKey) {
        return EventParamHelper.putThenKey(value, event, key, nextKey);
    }
}
