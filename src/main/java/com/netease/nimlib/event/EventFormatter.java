/*
 * Builds a one-line description of an Event from its getters in a fixed order, for log output.
 */
package com.netease.nimlib.event;

import com.netease.nimlib.sdk.event.model.Event;

/** One-line text of a subscribed event, for logs. */
public final class EventFormatter {

    private EventFormatter() {
    }

    public static String format(Event event) {
        // A null event becomes the text "null" instead of throwing.
        if (event == null) {
            return "null";
        }
        // String concatenation turns any null field into the text "null" rather than failing.
        return "Event{id=" + event.getEventId()
                + ", type=" + event.getEventType()
                + ", value=" + event.getEventValue()
                + ", publisher=" + event.getPublisherAccount()
                + ", clientType=" + event.getPublisherClientType()
                + ", time=" + event.getPublishTime()
                + ", expiry=" + event.getExpiry() + "}";
    }
}
