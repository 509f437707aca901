package app.liveroom.flow;

import common.kV;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Maps each upstream value to whether the game list is enabled in a normal room. Suspension passes
 * through, and other results become kV.b5.
 */
public final class PairFlagFlow implements Flow<Boolean> {

    public final Flow upstream;

    public PairFlagFlow(Flow upstream) {
        this.upstream = upstream;
    }

    @Override
    public final Object collect(FlowCollector collector, j86.a7_2 continuation) {
        PairFlagCollector wrapper = new PairFlagCollector(collector);
        Object consumeTerminalOp = upstream.collect((FlowCollector) wrapper, (j86.a7_2) continuation);
        kaB.b5 coroutineSingletons = kaB.b5.COROUTINE_SUSPENDED;
        return consumeTerminalOp == coroutineSingletons ? consumeTerminalOp : kV.b5;
    }
}
