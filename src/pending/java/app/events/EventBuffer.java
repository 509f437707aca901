package app.events;

/**
 * Adds no behaviour; bufferSize is passed straight to SharedEventFlow.
 */
public final class EventBuffer<Event> extends SharedEventFlow<Event> {

    public EventBuffer(int bufferSize) {
        super(bufferSize);
    }
}
