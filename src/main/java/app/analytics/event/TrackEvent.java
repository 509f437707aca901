package app.analytics.event;

import app.analytics.EventLogger;

/** An analytics event under the name this code uses. */
public class TrackEvent extends EventLogger {

    public TrackEvent(String eventName) {
        super(eventName);
    }
}
