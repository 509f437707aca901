package events;

import app.analytics.EventLogger;

/** An analytics event under the name this code uses. */
public class EventLogger2 extends EventLogger {

    public EventLogger2(String eventName) {
        super(eventName);
    }
}
