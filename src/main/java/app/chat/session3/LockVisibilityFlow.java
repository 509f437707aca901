/*
 * Exposes a StateFlow of purchase state as a Flow of Booleans. Each collect wraps the caller's
 * collector in a new LockVisibilityCollector and collects the source through it, so every value is
 * mapped as it arrives.
 */
package app.chat.session3;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

public final class LockVisibilityFlow implements Flow<Boolean> {
    public final Flow source;

    public LockVisibilityFlow(StateFlow stateFlow) {
        this.source = stateFlow;
    }

    @Override // kotlinx.coroutines.flow.Flow
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        LockVisibilityCollector lockVisibilityCollector = new LockVisibilityCollector<>(flowCollector);
        Object collect = this.source.collect(lockVisibilityCollector, continuation);
        // The source's own return value is dropped: the suspended marker is passed through, and
        // any completed result becomes Unit.
        return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
    }
}
