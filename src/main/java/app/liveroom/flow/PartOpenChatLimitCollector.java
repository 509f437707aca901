/*
 * Compares each DeviceRoomConfig with a fixed FeatureSet and forwards the Boolean result to the
 * wrapped collector. emit is written out by hand as a suspend function with a local
 * EmitContinuation frame. Label 0 compares and emits; label 1 resumes after a suspended downstream
 * emit. invokeSuspend re-enters emit, which finds the resume bit and goes to case 1.
 */
package app.liveroom.flow;

import chat.beltevik.videocall.lib_commons.model.DeviceRoomConfig;

import kotlin.Unit;

import kotlinx.coroutines.flow.FlowCollector;

import app.evromex.FeatureSet;
import text.StringDecoder;

public final class PartOpenChatLimitCollector implements FlowCollector {

    public final FlowCollector collector;
    /**
     * FeatureSet fixed at construction; its chat count is the bound every incoming config is
     * measured against.
     */
    public final FeatureSet roomConfigSource;

    public PartOpenChatLimitCollector(FlowCollector collector, FeatureSet roomConfigSource) {
        this.collector = collector;
        this.roomConfigSource = roomConfigSource;
    }

    @Override
    public final Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        class EmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

            public Object result;
            public int label;

            EmitContinuation(kotlin.coroutines.Continuation completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object it) {
                this.result = it;
                // The sign bit marks a resume: label 1 becomes 0x80000001, and emit strips the bit
                // back to 1.
                this.label |= 0x80000000;
                return PartOpenChatLimitCollector.this.emit((Object) null, (kotlin.coroutines.Continuation) this);
            }
        }

        // Reuse the continuation when resuming, otherwise start a new one
        Object emitContinuation;
        if (continuation instanceof EmitContinuation) {
            emitContinuation = (EmitContinuation) continuation;
            // Only a frame with the resume bit is reused; an unmarked EmitContinuation is not a
            // resume of this call, so a new frame wraps it.
            if ((((EmitContinuation) emitContinuation).label & 0x80000000) != 0) {
                ((EmitContinuation) emitContinuation)
                    .label = ((EmitContinuation) emitContinuation).label - 0x80000000;
            }
            else {
                emitContinuation = new EmitContinuation(continuation);
            }
        }
        else {
            emitContinuation = new EmitContinuation(continuation);
        }

        Object suspended = ((EmitContinuation) emitContinuation).result;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;

        switch (((EmitContinuation) emitContinuation).label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(suspended);
                // PartOpenChatLimitFlow feeds this collector from a DeviceRoomConfigFlow, which
                // replaces null with a default config, so config is non-null on that path.
                DeviceRoomConfig config = (DeviceRoomConfig) value;
                // Strictly less than: a part-open chat count of 2 against a chat count of 3 gives
                // true, while 3 against 3 gives false.
                boolean chatLimitReached = config.getPartOpenChatCount() < roomConfigSource.getChatCount();
                ((EmitContinuation) emitContinuation).label = 1;
                // label was set to 1 before this call, so a resume after suspension lands in case
                // 1 and does not compare and emit again.
                if (collector.emit(Boolean.valueOf(chatLimitReached), (kotlin.coroutines.Continuation) emitContinuation) ==
                    coroutineSingletons) {
                    return coroutineSingletons;
                }
                break;

            case 1:
                kotlin.ResultKt.throwOnFailure(suspended);
                break;

            default:
                // The message text comes from StringDecoder.stripNoiseChars; reaching here means
                // the label held neither 0 nor 1.
                String message = StringDecoder.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne");
                throw new IllegalStateException(message);
        }

        return Unit.INSTANCE;
    }
}
