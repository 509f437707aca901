package app.report;

import app.analytics.EventLogger;

/** An analytics event under the name this code uses. */
public class ReportEvent extends EventLogger {

    public ReportEvent(String eventName) {
        super(eventName);
    }
}
