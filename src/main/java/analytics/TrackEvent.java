package analytics;

import analytics.sender.EventSender;
import app.analytics.EventLogger;

/** An analytics event under the name this code uses; it sends through EventSender. */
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

    public TrackEvent param(String key, Object value) {
        putParam(key, value == null ? null : String.valueOf(value));
        return this;
    }

    public void action() {
        EventSender.send(this);
    }

    public void send() {
        EventSender.send(this);
    }

    public void report() {
        EventSender.send(this);
    }
}
