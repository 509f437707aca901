/*
 * Maps each CategoryList that upstream emits to its list of categories. collect wraps the
 * downstream collector in a ListFlowCollector and collects upstream through that wrapper.
 */
package app.liveroom;

import app.live.model2.EffectCategory;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import java.util.List;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class ListFlow implements Flow<List<? extends EffectCategory>> {
    public final Flow upstream;

    public ListFlow(Flow upstream) {
        this.upstream = upstream;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        ListFlowCollector mapper = new ListFlowCollector(collector);
        Object outcome = upstream.collect(mapper, continuation);
        // A suspension is passed straight back so the caller resumes later; any other outcome
        // means collection finished.
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return Unit.INSTANCE;
    }
}
