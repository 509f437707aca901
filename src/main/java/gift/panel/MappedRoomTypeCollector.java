/*
 * Maps each PkRoomState from upstream to its room mode, or to null for a null state, and forwards
 * that to the wrapped collector. emit is a hand-built suspend state machine. Label 0 converts and
 * forwards the value. Label 1 is the resumption after the downstream emit suspended, and it only
 * rethrows a failure.
 */
package gift.panel;

import app.live.model2.LiveModelType;
import app.live.model2.PkRoomState;
import app.text.StringDecoder;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.FlowCollector;

public final class MappedRoomTypeCollector<T> implements FlowCollector {
    public final FlowCollector collector;

    public MappedRoomTypeCollector(FlowCollector collector) {
        this.collector = collector;
    }

    @Override
    public final Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        // The frame keeps the resume result and the label across suspension.
        final class EmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
            public int label;
            public Object result;

            public EmitContinuation(kotlin.coroutines.Continuation completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                // The sign bit marks this frame as resuming; emit is re-entered with a null value,
                // which the resume path never reads.
                label |= 0x80000000;
                return MappedRoomTypeCollector.this.emit(null, this);
            }
        }
        // reuse the continuation when resuming, otherwise wrap the caller's
        EmitContinuation emitContinuation;
        resolve: {
            // The frame is reused only when it is one of these and carries the resume bit.
            // Subtracting MIN_VALUE clears that bit, for example 0x80000001 becomes 1. Any other
            // continuation is wrapped in a new frame at label 0.
            if (EmitContinuation.class.isInstance(continuation)) {
                emitContinuation = (EmitContinuation) (Object) continuation;
                int label = emitContinuation.label;
                if ((label & 0x80000000) != 0) {
                    emitContinuation.label = label - Integer.MIN_VALUE;
                    break resolve;
                }
            }
            emitContinuation = new EmitContinuation(continuation);
        }
        Object result = emitContinuation.result;
        Object object = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = emitContinuation.label;
        if (label != 0) {
            // Only labels 0 and 1 exist; anything else is an invalid resume.
            if (label != 1) {
                throw new IllegalStateException(StringDecoder.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            }
            kotlin.ResultKt.throwOnFailure(result);
        } else {
            kotlin.ResultKt.throwOnFailure(result);
            PkRoomState roomState = (PkRoomState) value;
            LiveModelType roomMode = roomState != null ? roomState.getRoomMode() : null;
            // Set before the call so that a resume after suspension lands in the label 1 branch.
            emitContinuation.label = 1;
            // Suspension from downstream is returned straight to the caller.
            if (collector.emit(roomMode, emitContinuation) == object) {
                return object;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
