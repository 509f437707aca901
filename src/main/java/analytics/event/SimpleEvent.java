package analytics.event;

import app.analytics.EventLogger;

/** An analytics event under the name this code uses. */
public class SimpleEvent extends EventLogger {

    public SimpleEvent(String eventName) {
        super(eventName);
    }

    public void putParam(String key, Object value) {
        putParam(key, value == null ? null : String.valueOf(value));
    }
}
