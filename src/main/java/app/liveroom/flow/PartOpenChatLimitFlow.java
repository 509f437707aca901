/*
 * Flow of Booleans that compares each device room config with a FeatureSet's chat count: collect
 * wraps the downstream collector in a PartOpenChatLimitCollector and collects the upstream into
 * it.
 */
package app.liveroom.flow;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import app.evromex.FeatureSet;

public final class PartOpenChatLimitFlow implements Flow<Boolean> {

    public final Flow upstream;
    public final FeatureSet roomConfigSource;

    /**
     * The parameter is typed as DeviceRoomConfigFlow, so the collector only ever receives non-null
     * configs, even though the field holds a plain Flow.
     */
    public PartOpenChatLimitFlow(DeviceRoomConfigFlow upstream, FeatureSet roomConfigSource) {
        this.upstream = upstream;
        this.roomConfigSource = roomConfigSource;
    }

    @Override
    public final Object collect(FlowCollector collector, kotlin.coroutines.Continuation continuation) {
        PartOpenChatLimitCollector wrapper =
            new PartOpenChatLimitCollector(collector, this.roomConfigSource);

        Object consumeTerminalOp = this.upstream.collect((FlowCollector) wrapper, continuation);
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Suspension is passed up unchanged; otherwise the upstream has finished, and Unit is
        // returned.
        return consumeTerminalOp == coroutineSingletons ? consumeTerminalOp : Unit.INSTANCE;
    }
}
