package report;

import analytics.sender.EventSender;
import app.analytics.EventLogger;

/** An analytics event under the name this code uses; it sends through EventSender. */
public class ReportEvent extends EventLogger {

    public ReportEvent(String eventName) {
        super(eventName);
    }

    public ReportEvent put(String key, Object value) {
        putParam(key, value == null ? null : String.valueOf(value));
        return this;
    }

    public void send() {
        EventSender.send(this);
    }

    /** Logs to the two analytics sinks chosen (firebase, facebook). */
    public void send(boolean firebase, boolean facebook) {
        logEvent(firebase, facebook);
    }
}
