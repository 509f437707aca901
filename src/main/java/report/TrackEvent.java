package report;

import analytics.sender.EventSender;
import app.analytics.EventLogger;

/** An analytics event under the name this code uses; it sends through EventSender. */
public class TrackEvent extends EventLogger {

    public TrackEvent(String eventName) {
        super(eventName);
    }

    public void report() {
        EventSender.send(this);
    }
}
