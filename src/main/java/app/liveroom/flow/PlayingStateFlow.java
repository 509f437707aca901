/*
 * Turns upstream pairs into Boolean values. collect wraps the downstream collector in a
 * PlayingStateFlowCollector and collects upstream through it, passing back COROUTINE_SUSPENDED
 * when it suspends.
 */
package app.liveroom.flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class PlayingStateFlow implements Flow<Boolean> {
    public final Flow upstream;

    public PlayingStateFlow(Flow upstream) {
        this.upstream = upstream;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        PlayingStateFlowCollector mapper = new PlayingStateFlowCollector(collector);
        Object outcome = upstream.collect(mapper, continuation);
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return Unit.INSTANCE;
    }
}
