/*
 * Flow of Boolean game-banner flags: collect wraps the downstream collector in a
 * GameBannerFlagCollector and collects the upstream Pair flow into it.
 */
package app.liveroom.flow;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class GameBannerFlagFlow implements Flow<Boolean> {

    public final Flow upstream;

    public GameBannerFlagFlow(Flow upstream) {
        this.upstream = upstream;
    }

    @Override
    public final Object collect(FlowCollector collector, kotlin.coroutines.Continuation continuation) {
        GameBannerFlagCollector wrapper = new GameBannerFlagCollector(collector);
        Object consumeTerminalOp = upstream.collect((FlowCollector) wrapper, continuation);
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // COROUTINE_SUSPENDED is passed up unchanged so the caller suspends as well; any other
        // result means upstream has finished, and Unit is returned.
        return consumeTerminalOp == coroutineSingletons ? consumeTerminalOp : Unit.INSTANCE;
    }
}
