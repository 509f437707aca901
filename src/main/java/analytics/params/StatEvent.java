package analytics.params;

import app.analytics.EventLogger;

/** An analytics event under the name this code uses. */
public class StatEvent extends EventLogger {

    public StatEvent(String eventName) {
        super(eventName);
    }

    public StatEvent put(String key, Object value) {
        putParam(key, value == null ? null : String.valueOf(value));
        return this;
    }
}
