/*
 * Final EventFlow subclass that only passes its int argument to the EventFlow constructor.
 */
package app.events2;

public final class SharedEventFlow<Event> extends EventFlow<Event> {

    public SharedEventFlow(int i) {
        super(i);
    }
}
