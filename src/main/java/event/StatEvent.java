package event;

import analytics.sender.EventSender;
import app.analytics.EventLogger;

/** An analytics event under the name this code uses; it sends through EventSender. */
public class StatEvent extends EventLogger {

    public StatEvent(String eventName) {
        super(eventName);
    }

    public static void report(EventLogger event, boolean flag, int mask) {
        EventSender.send(event, flag, mask);
    }
}
