package app.log;

import analytics.Tracker;
import app.tracking.CancelLabels;

/**
 * The event log under the name the outgoing call's cancel listeners (app.call4's
 * CallCancelListener and DismissCancelListener) log by: the event name with the cancel label as
 * its action, sent as the in-call dialogs send theirs (analytics.Tracker).
 */
public final class EventLogger {
    private EventLogger() {
    }

    public static void log(String eventName, CancelLabels labels) {
        Tracker.track(eventName, CancelLabels.cancelLabel);
    }
}
