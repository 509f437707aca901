package app.liveroom.flow;

import common.kV;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Maps each upstream value to FeatureSet.isGiftBox(). Suspension passes through, and other
 * completion results become kV.b5.
 */
public final class GiftBoxFlagFlow implements Flow<Boolean> {

    public final Flow upstream;

    public GiftBoxFlagFlow(Flow upstream) {
        this.upstream = upstream;
    }

    @Override
    public final Object collect(FlowCollector collector, j86.a7_2 continuation) {
        GiftBoxFlagCollector wrapper = new GiftBoxFlagCollector(collector);
        Object consumeTerminalOp = upstream.collect((FlowCollector) wrapper, (j86.a7_2) continuation);
        kaB.b5 coroutineSingletons = kaB.b5.COROUTINE_SUSPENDED;
        return consumeTerminalOp == coroutineSingletons ? consumeTerminalOp : kV.b5;
    }
}
