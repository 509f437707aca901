/*
 * Flow of Booleans for the game list in normal rooms: collect wraps the downstream collector in a
 * PairFlagCollector and collects the upstream Pair flow into it.
 */
package app.liveroom.flow;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class PairFlagFlow implements Flow<Boolean> {

    public final Flow upstream;

    public PairFlagFlow(Flow upstream) {
        this.upstream = upstream;
    }

    @Override
    public final Object collect(FlowCollector collector, kotlin.coroutines.Continuation continuation) {
        PairFlagCollector wrapper = new PairFlagCollector(collector);
        Object consumeTerminalOp = upstream.collect((FlowCollector) wrapper, continuation);
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // COROUTINE_SUSPENDED is passed up unchanged so the caller suspends too; any other result
        // means upstream has finished, and Unit is returned.
        return consumeTerminalOp == coroutineSingletons ? consumeTerminalOp : Unit.INSTANCE;
    }
}
