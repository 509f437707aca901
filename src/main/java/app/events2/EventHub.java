/*
 * Holds one static SharedEventFlow of EventPayload, constructed with 0.
 */
package app.events2;

public final class EventHub {

    public static final SharedEventFlow<EventPayload> bus = new SharedEventFlow<>(0);
}
