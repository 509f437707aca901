package tracking;

import analytics.sender.EventSender;
import app.analytics.EventLogger;

/** An analytics event under the name the tracking code uses; it sends through EventSender. */
public class TrackEvent extends EventLogger {

    public TrackEvent(String eventName) {
        super(eventName);
    }

    public void put(String key, String value) {
        putParam(key, value);
    }

    public void setParam(String key, String value) {
        putParam(key, value);
    }

    public void addParams(String key, String value) {
        putParam(key, value);
    }

    public void track() {
        EventSender.send(this);
    }

    public void report() {
        EventSender.send(this);
    }

    public void autoTrack() {
        EventSender.send(this);
    }

    /** Sends the event as {@link #track()} does, under the name the moment publish screen calls. */
    public void send() {
        EventSender.send(this);
    }

    public static void report(EventLogger event, boolean flag, int mask) {
        EventSender.send(event, flag, mask);
    }
}
