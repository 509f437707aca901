/*
 * A flow collector that turns each incoming purchase state into a lock flag and passes it to a
 * downstream collector. It is written as a hand-made suspend state machine, and emit keeps its
 * progress in an EmitContinuation. At label 0 it computes and forwards the flag; at label 1 it
 * finishes after a suspended downstream emit has resumed. The high bit of label marks a re-entry
 * from invokeSuspend, which lets emit tell a resume apart from a fresh call.
 */
package app.chat.input;

import app.chat3.ChatPurchaseState;
import app.chat3.ChatMode;

import app.text.StringDecoder;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Maps each ChatPurchaseState to a Boolean for downstream. The value is true only when
 * mode is ShowLock.
 */
public final class LockFilterCollector implements FlowCollector<Object> {
    /**
     * Receives one Boolean for each upstream value, in the same order.
     */
    public final FlowCollector<? super Boolean> downstream;

    public LockFilterCollector(FlowCollector<? super Boolean> flowCollector) {
        this.downstream = flowCollector;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // Holds the step reached and the value delivered on resume for one emit call.
        final class EmitContinuation extends ContinuationImpl {

            public int label;
            public Object result;

            public EmitContinuation(Continuation continuation) {
                super(continuation);
            }

            @Override
            public final Object invokeSuspend(Object obj) {
                this.result = obj;
                // Setting the sign bit marks this call as a resume. For example, label 1 becomes
                // 0x80000001, and emit strips it back to 1.
                this.label |= Integer.MIN_VALUE;
                return LockFilterCollector.this.emit(null, this);
            }
        }
        EmitContinuation emitContinuation;

        // Reuse the continuation when resuming, otherwise start a new one
        resume:
        {
            if (continuation instanceof EmitContinuation) {
                emitContinuation = (EmitContinuation) continuation;
                int i = emitContinuation.label;
                // A fresh call whose caller continuation happens to be an EmitContinuation has no
                // sign bit set, so it gets a new state object.
                if ((i & Integer.MIN_VALUE) != 0) {
                    emitContinuation.label = i - Integer.MIN_VALUE;
                    break resume;
                }
            }
            emitContinuation = new EmitContinuation(continuation);
        }
        Object result = emitContinuation.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (emitContinuation.label) {
            case 0:
                // Rethrows if the value handed in on resume carries a failure.
                ResultKt.throwOnFailure(result);
                // An upstream value that is not a ChatPurchaseState fails here with a
                // ClassCastException.
                Boolean isLocked = ((ChatPurchaseState) obj).mode == ChatMode.ShowLock;
                emitContinuation.label = 1;
                // If downstream suspends, the marker is returned up the stack, and the call later
                // re-enters at label 1.
                if (downstream.emit(isLocked, emitContinuation) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                // Only labels 0 and 1 are valid; any other value means the state object was
                // resumed outside this flow.
                throw new IllegalStateException(StringDecoder.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
        }

        return Unit.INSTANCE;
    }
}
