package app.analytics;

import app.analytics.EventLogger;

/** An analytics event under the name this code uses. */
public class Event extends EventLogger {

    public Event(String eventName) {
        super(eventName);
    }

    public void putParam(String key, Object value) {
        putParam(key, value == null ? null : String.valueOf(value));
    }
}
