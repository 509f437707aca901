/*
 * Flow of DeviceRoomConfig that never emits null: collect wraps the downstream collector in a
 * DeviceRoomConfigCollector carrying defaultRoomId and collects the upstream into it.
 */
package app.liveroom.flow;

import chat.beltevik.videocall.lib_commons.model.DeviceRoomConfig;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class DeviceRoomConfigFlow implements Flow<DeviceRoomConfig> {

    public final Flow upstream;
    public final String defaultRoomId;

    public DeviceRoomConfigFlow(Flow upstream, String defaultRoomId) {
        this.upstream = upstream;
        this.defaultRoomId = defaultRoomId;
    }

    @Override
    public final Object collect(FlowCollector collector, kotlin.coroutines.Continuation continuation) {
        DeviceRoomConfigCollector wrapper = new DeviceRoomConfigCollector(
                collector, this.defaultRoomId);

        // The caller's continuation is handed straight to the upstream, so a suspension there
        // suspends the caller.
        Object consumeTerminalOp = this.upstream.collect((FlowCollector) wrapper, continuation);
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Suspension is passed up unchanged; otherwise the upstream has finished, and Unit is
        // returned.
        return consumeTerminalOp == coroutineSingletons ? consumeTerminalOp : Unit.INSTANCE;
    }
}
