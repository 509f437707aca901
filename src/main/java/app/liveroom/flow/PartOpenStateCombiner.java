/*
 * Combines a part-open Boolean and a LiveRoomInfo into a Pair of that room info and a FeatureSet
 * built from both, logging the inputs along the way. invoke makes a fresh combiner for each call,
 * stores both arguments in its fields and runs invokeSuspend at once. That body never suspends, so
 * each call returns the Pair directly.
 */
package app.liveroom.flow;

import chat.beltevik.videocall.lib_commons.model.PartOpenInfo;
import chat.beltevik.videocall.live.liveroom.data.LiveRoomInfo;
import chat.beltevik.videocall.live.liveroom.data.SwitchConfig;

import format.LabelAppender;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import app.evromex.FeatureSet;
import app.util3.AppLogger;
import text.StringDecoder;

/**
 * Three-argument block that combines the part-open flag with room info into kotlin.Pair(roomInfo,
 * FeatureSet). PairFlagCollector reads first as the LiveRoomInfo and second as the FeatureSet, so
 * this argument order must stay.
 */
public final class PartOpenStateCombiner extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function3<Object, Object, Object, Object> {

    /**
     * Inputs of a single invocation; invoke sets both before invokeSuspend reads them.
     */
    public boolean enabled;
    public LiveRoomInfo roomInfo;

    public final RoomStateHolder viewModel;

    public PartOpenStateCombiner(RoomStateHolder viewModel, kotlin.coroutines.Continuation<? super PartOpenStateCombiner> continuation) {
        super(3, (kotlin.coroutines.Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object enabled, Object roomInfo, Object continuation) {
        // A new instance per call keeps each call's stored arguments separate from those of any
        // other call.
        PartOpenStateCombiner combiner = new PartOpenStateCombiner(this.viewModel, (kotlin.coroutines.Continuation) continuation);
        // Unboxing throws NullPointerException when enabled is null, and both casts throw
        // ClassCastException for values of other types.
        combiner.enabled = (Boolean) enabled;
        combiner.roomInfo = (LiveRoomInfo) roomInfo;
        return combiner.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        boolean partOpenEnabled = this.enabled;
        LiveRoomInfo liveRoomInfo = this.roomInfo;
        SwitchConfig switchConfig = liveRoomInfo.getSwitchConfig();
        PartOpenInfo switchConfigPartOpenInfo = null;
        // A room without a switch config passes null part-open info to the factory.
        if (switchConfig != null) {
            PartOpenInfo partOpenInfo1 = switchConfig.getPartOpenInfo();
            switchConfigPartOpenInfo = partOpenInfo1;
        }
        PartOpenInfo encodeResult = null;

        // The factory receives the flag, the optional part-open info and the room type, in that
        // order.
        FeatureSet encodeResults = FeatureSet.FeatureSetFactory.create(
            partOpenEnabled,
            switchConfigPartOpenInfo,
            liveRoomInfo.getRoomType()
        );

        // The part-open info is fetched again from the switch config, here only for the log line.
        SwitchConfig switchConfigPartOpenInfo1 = liveRoomInfo.getSwitchConfig();
        if (switchConfigPartOpenInfo1 != null) {
            PartOpenInfo partOpenInfo1 = switchConfigPartOpenInfo1.getPartOpenInfo();
            encodeResult = partOpenInfo1;
        }
        {
            // The block only builds and writes a debug line; each part-open field read is
            // null-guarded, so a room without part-open info logs null for those fields.
            AppLogger logger = AppLogger.instance;
            // Tag text comes from StringDecoder.stripNoiseChars.
            String logTag = StringDecoder.stripNoiseChars("Par$tOp%enS&tat'eHo(lde)r");
            StringBuilder sb = new StringBuilder();
            LabelAppender.appendFlag("par$tOp%enC&onf'igC(han)ge *isP+art,Ope-n ", sb, partOpenEnabled, ", v$ers%ion& ");
            unnamed.StringAppender.appendString(sb, encodeResult != null ? encodeResult.getVersion() : null, ", c$trl% ");
            sb.append(encodeResult != null ? encodeResult.getLiveFuncCtrl() : null);
            sb.append(StringDecoder.stripNoiseChars(", e$nab%leL&ive' "));
            Builders.BooleanAppender.appendBoolean(sb, encodeResult != null ? Boolean.valueOf(encodeResult.getShowRealLive()) : null, ", c$hat%Cou&nt ");
            Integer partOpenInfo4 = encodeResult != null ? Integer.valueOf(encodeResult.getChatCount()) : null;
            String debug = sb.append(partOpenInfo4).toString();
            logger.debug(logTag, debug);
        }

        // The room info goes first and the FeatureSet second: every flag collector reads
        // getSecond, and PairFlagCollector also reads getFirst.
        return new kotlin.Pair(this.roomInfo, encodeResults);
    }
}
