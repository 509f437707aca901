package app.analytics;

/** An analytics event under the name the analytics screens use. */
public class AnalyticsEvent extends EventLogger {

    public AnalyticsEvent(String eventName) {
        super(eventName);
    }

    public void put(String key, String value) {
        putParam(key, value);
    }
}
