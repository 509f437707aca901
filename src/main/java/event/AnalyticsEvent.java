package event;

import analytics.sender.EventSender;
import app.analytics.EventLogger;

/** An analytics event under the name this code uses; it sends through EventSender. */
public class AnalyticsEvent extends EventLogger {

    public AnalyticsEvent(String eventName) {
        super(eventName);
    }

    public AnalyticsEvent addParam(String key, Object value) {
        putParam(key, value == null ? null : String.valueOf(value));
        return this;
    }

    public void send() {
        EventSender.send(this);
    }
}
