package app.analytics.event;

import app.analytics.EventLogger;

/** An analytics event under the name this code uses. */
public class AnalyticsEvent extends EventLogger {

    public AnalyticsEvent(String eventName) {
        super(eventName);
    }

    public AnalyticsEvent put(String key, Object value) {
        putParam(key, value == null ? null : String.valueOf(value));
        return this;
    }
}
