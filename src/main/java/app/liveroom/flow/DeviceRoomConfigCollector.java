/*
 * Forwards each upstream DeviceRoomConfig to the wrapped collector and swaps null for a config
 * built from defaultRoomId, so downstream never receives null. emit is written out by hand as a
 * suspend function whose local EmitContinuation frame holds the step. Label 0 substitutes and
 * forwards the config; label 1 is the resume point after a suspended downstream emit.
 */
package app.liveroom.flow;

import chat.beltevik.videocall.lib_commons.model.DeviceRoomConfig;

import kotlin.Unit;

import kotlinx.coroutines.flow.FlowCollector;

import text.StringDecoder;

public final class DeviceRoomConfigCollector implements FlowCollector {

    public final FlowCollector collector;
    /**
     * Room id for the substitute config, fixed for the collector's life.
     */
    public final String defaultRoomId;

    public DeviceRoomConfigCollector(FlowCollector collector, String defaultRoomId) {
        this.collector = collector;
        this.defaultRoomId = defaultRoomId;
    }

    @Override
    public final Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        class EmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
            public Object result;
            public int label;

            public EmitContinuation(kotlin.coroutines.Continuation completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object it) {
                this.result = it;
                // The sign bit marks a resume; label 1 becomes 0x80000001, and emit strips the bit
                // back to 1 before the switch.
                this.label |= 0x80000000;
                // Re-enters emit with a null value, which case 1 never reads.
                return DeviceRoomConfigCollector.this.emit((Object) null,
                    (kotlin.coroutines.Continuation) this);
            }
        }

        // Reuse the continuation when resuming, otherwise start a new one
        Object emitContinuation;
        if (continuation instanceof EmitContinuation) {
            emitContinuation = (EmitContinuation) continuation;
            // A frame without the resume bit is not a resume of this call, so a new frame wraps it
            // instead of reusing it.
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
                // A value of any other non-null type throws ClassCastException here.
                DeviceRoomConfig encodeResult = (DeviceRoomConfig) value;
                // A null upstream value becomes a new config for the default room
                DeviceRoomConfig safeConfig = encodeResult != null ? encodeResult
                        : new DeviceRoomConfig(defaultRoomId, 0);
                ((EmitContinuation) emitContinuation).label = 1;
                // label is already 1, so if this emit suspends, re-entry lands in case 1 and the
                // config is not sent twice.
                if (collector.emit(safeConfig, (kotlin.coroutines.Continuation) emitContinuation) ==
                    coroutineSingletons) {
                    return coroutineSingletons;
                }
                break;
            case 1:
                kotlin.ResultKt.throwOnFailure(suspended);
                break;
            // Any other label throws IllegalStateException with a message from
            // StringDecoder.stripNoiseChars.
            default:
                String message = StringDecoder.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne");
                throw new IllegalStateException(message);
        }

        return Unit.INSTANCE;
    }
}
