/*
 * Boolean flow derived from a state flow of maps. Collecting it collects the source through a
 * KeyFilterCollector, which emits, for each map, whether that map contains the stored key.
 */
package app.util3;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ContainsKeyFlow implements Flow<Boolean> {
    public final String key;
    public final Flow source;

    public ContainsKeyFlow(MutableStateFlow source, String key) {
        this.source = source;
        this.key = key;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Object result = source.collect(
                new KeyFilterCollector<>(collector, key),
                continuation
        );
        // The suspension marker is passed on so that the caller suspends too. A finished
        // collection yields Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
