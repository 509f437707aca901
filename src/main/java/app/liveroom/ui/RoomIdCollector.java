/*
 * A flow collector stage: emit treats each value as LiveRoomInfo, skips nulls and null live ids,
 * and waits on the downstream emit for the rest. Resumption state lives in the inner
 * EmitContinuation, which re-enters emit with a flagged label.
 */
package app.liveroom.ui;

import app.text.StringDecoder;
import chat.beltevik.videocall.live.liveroom.data.LiveRoomInfo;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Forwards the live id of each non-null room info to the downstream collector.
 */
public final class RoomIdCollector<T> implements FlowCollector {

    @NotNull
    public final FlowCollector downstream;

    public RoomIdCollector(@NotNull FlowCollector downstream) {
        this.downstream = downstream;
    }

    @Override
    public final Object emit(Object value, Continuation completion) {
        EmitContinuation continuation;
        label39:
        {
            // Reuses the continuation only when it is this class's own and has the sign bit set,
            // which marks a resumption; the flag is cleared before the switch. Any other
            // continuation, including the caller's, is wrapped in a new one.
            if (completion instanceof RoomIdCollector.EmitContinuation) {
                continuation = (EmitContinuation) completion;
                int label = continuation.label;
                if ((label & Integer.MIN_VALUE) != 0) {
                    continuation.label = label - Integer.MIN_VALUE;
                    break label39;
                }
            }

            continuation = new EmitContinuation(completion);
        }

        Object result = continuation.result;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (continuation.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                LiveRoomInfo info = (LiveRoomInfo) value;
                String liveId;
                if (info != null) {
                    liveId = info.getLiveId();
                } else {
                    liveId = null;
                }
                // A null info or a null live id ends the call with Unit and emits nothing.
                if (liveId != null) {
                    // Label 1 is set before the downstream call, so a resumption lands in case 1
                    // instead of emitting again.
                    continuation.label = 1;
                    if (this.downstream.emit(liveId, continuation) == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                }
                return Unit.INSTANCE;

            case 1:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;

            default:
                throw new IllegalStateException(StringDecoder.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
        }
    }

    private final class EmitContinuation extends ContinuationImpl {
        Object result;
        int label;

        public EmitContinuation(Continuation completion) {
            super(completion);
        }

        @Nullable
        @Override
        public final Object invokeSuspend(@NotNull Object result) {
            this.result = result;
            this.label |= Integer.MIN_VALUE;
            // The value argument is not read on resumption, since case 1 only checks the stored
            // result.
            return RoomIdCollector.this.emit(null, this);
        }
    }
}
