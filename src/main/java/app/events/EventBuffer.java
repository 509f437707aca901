package app.events;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Adds no behaviour; bufferSize is passed straight to SharedEventFlow.
 */
public final class EventBuffer<Event> extends SharedEventFlow<Event> {

    public EventBuffer(int bufferSize) {
        super(bufferSize);
    }

    /**
     * The same collect as the base's (into its shared flow). Java sees Flow's collect and the
     * Kotlin override (which returns Nothing) as two methods, so this raw form, which overrides
     * both, is what lets a Java class extend the Kotlin flow.
     */
    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return sharedFlow.collect(collector, continuation);
    }
}
