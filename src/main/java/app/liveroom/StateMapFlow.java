/*
 * Maps each Pair2 from upstream to its second component. collect wraps the downstream collector in
 * a StateMapFlowCollector and collects upstream through that wrapper, passing back
 * COROUTINE_SUSPENDED when it suspends.
 */
package app.liveroom;

import app.evromex.FeatureSet;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class StateMapFlow implements Flow<FeatureSet> {
    public final Flow upstream;

    public StateMapFlow(Flow upstream) {
        this.upstream = upstream;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        StateMapFlowCollector mapper = new StateMapFlowCollector(collector);
        Object outcome = upstream.collect(mapper, continuation);
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return Unit.INSTANCE;
    }
}
