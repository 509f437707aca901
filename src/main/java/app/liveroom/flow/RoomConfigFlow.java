/*
 * Three-argument flow body that, for each (LiveRoomInfo, FeatureSet) pair, picks a Boolean flow
 * and forwards all of its values to the collector. When isPublicChat() is true, the flow is built
 * from the repository's device config for the room id, wrapped in DeviceRoomConfigFlow and
 * PartOpenChatLimitFlow. When it is false, the flow holds a single value. invoke builds a fresh
 * instance per call and stores the collector and the pair in fields for invokeSuspend.
 */
package app.liveroom.flow;

import app.evromex.FeatureSet;
import app.text.AppUtils;
import chat.beltevik.videocall.lib_commons.model.DeviceRoomConfig;
import chat.beltevik.videocall.live.liveroom.data.LiveRoomInfo;
import common.Pair2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

public final class RoomConfigFlow extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * savedCollector and scopeResult carry invoke's collector and pair into invokeSuspend; they
     * are read only in state 0.
     */
    private Object savedCollector;
    public Object scopeResult;
    public int label;
    public final RoomStateHolder repository;

    public RoomConfigFlow(RoomStateHolder repository, Continuation continuation) {
        super(3, continuation);
        this.repository = repository;
    }

    @Override
    public final Object invoke(Object collector, Object pair, Object continuation) {
        FlowCollector collector1 = (FlowCollector) collector;
        Continuation continuation1 = (Continuation) continuation;
        RoomConfigFlow flowState = new RoomConfigFlow(repository, continuation1);
        flowState.savedCollector = collector1;
        flowState.scopeResult = pair;
        return flowState.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            }
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            FlowCollector collector = (FlowCollector) savedCollector;
            Pair2 pair = (Pair2) scopeResult;
            LiveRoomInfo info = (LiveRoomInfo) pair.getFirst();
            FeatureSet features = (FeatureSet) pair.getSecond();
            Flow flow;
            // Only rooms with the feature enabled follow the device room config
            if (features.isPublicChat()) {
                String roomId = info.getRoomId();
                // A null room id is replaced by a fallback string from stripNoiseChars before the
                // config lookup.
                if (roomId == null) {
                    roomId = AppUtils.stripNoiseChars("");
                }
                Flow<DeviceRoomConfig> flow1 = repository.deviceConfigs.observeRoomConfig(roomId);
                DeviceRoomConfigFlow configFlow = new DeviceRoomConfigFlow(flow1, roomId);
                flow = new PartOpenChatLimitFlow(configFlow, features);
            } else {
                // This is a one-value flow holding whatever isPublicChat() returns when it is
                // called again here.
                flow = FlowKt.flowOf(Boolean.valueOf(features.isPublicChat()));
            }
            // The state is set before emitAll, so a resume after suspension only rethrows a
            // failure and finishes.
            this.label = 1;
            if (FlowKt.emitAll(collector, flow, this) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
