package app.analytics;

import app.analytics.EventLogger;

/** An analytics event under the name this code uses. */
public class TrackEvent extends EventLogger {

    public TrackEvent(String eventName) {
        super(eventName);
    }

    public TrackEvent put(String key, Object value) {
        putParam(key, value == null ? null : String.valueOf(value));
        return this;
    }

    public void putParam(String key, Object value) {
        putParam(key, value == null ? null : String.valueOf(value));
    }

    public TrackEvent addParam(String key, Object value) {
        putParam(key, value == null ? null : String.valueOf(value));
        return this;
    }
}
