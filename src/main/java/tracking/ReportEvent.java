package tracking;

import app.analytics.EventLogger;

/** An analytics event under the name this code uses. */
public class ReportEvent extends EventLogger {

    public ReportEvent(String eventName) {
        super(eventName);
    }

    public ReportEvent put(String key, Object value) {
        putParam(key, value == null ? null : String.valueOf(value));
        return this;
    }
}
