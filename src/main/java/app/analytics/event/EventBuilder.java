package app.analytics.event;

import app.analytics.EventLogger;

/** An analytics event under the name this code uses. */
public class EventBuilder extends EventLogger {

    public EventBuilder(String eventName) {
        super(eventName);
    }

    public EventBuilder setParam(String key, Object value) {
        putParam(key, value == null ? null : String.valueOf(value));
        return this;
    }
}
