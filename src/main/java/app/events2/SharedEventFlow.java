package app.events2;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Adds nothing to EventFlow. The int is passed straight to the base constructor.
 */
public final class SharedEventFlow<Event> extends EventFlow<Event> {

    /** The one scope the event flows' emits are launched in (app.events.SharedEventFlow.scope). */
    public static final kotlinx.coroutines.CoroutineScope scope = app.events.SharedEventFlow.scope;

    public SharedEventFlow(int i) {
        super(i);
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
