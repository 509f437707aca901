/*
 * Feeds a collector of booleans from a flow of chat purchase states, written as a hand-built
 * suspending state machine. Each emit either finishes at once or returns the suspension marker and
 * later re-enters itself through its nested continuation. VisibilityCollector puts it between the
 * panel's chat state flow and a VisibilityFlowCollector.
 */
package app.chat.input;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;
import kotlin.Unit;

import app.chat3.ChatPurchaseState;
import app.chat3.ChatMode;

import app.text.AppUtils;

/**
 * Turns each ChatPurchaseState into true only when mode is ShowLock, otherwise false,
 * and forwards it to delegate. Non-ChatPurchaseState input fails the cast.
 */
public final class LockStateCollector implements FlowCollector {
    public final FlowCollector delegate;

    public LockStateCollector(FlowCollector flowCollector) {
        this.delegate = flowCollector;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        // holds the state of a suspended emit; resuming re-enters this method
        final class EmitContinuation extends ContinuationImpl {
            /**
             * 0 means the delegate has not been called yet; 1 means it has, and the next entry
             * only checks the result.
             */
            public int label;
            public Object result;

            public EmitContinuation(Continuation completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                // The sign bit marks this call as a resumption rather than a fresh emit from
                // upstream.
                label |= Integer.MIN_VALUE;
                return LockStateCollector.this.emit(null, this);
            }
        }
        EmitContinuation lockStateCollector;
        resume: {
            if (continuation instanceof EmitContinuation) {
                lockStateCollector = (EmitContinuation) continuation;
                int i = lockStateCollector.label;
                // The flag is cleared before reuse, so a later fresh call with the same frame is
                // not taken for a resumption.
                if ((i & Integer.MIN_VALUE) != 0) {
                    lockStateCollector.label = i - Integer.MIN_VALUE;
                    break resume;
                }
            }
            // Any other continuation belongs to the caller, so a new frame wraps it and is handed
            // to the delegate as its completion.
            lockStateCollector = new EmitContinuation(continuation);
        }
        Object obj2 = lockStateCollector.result;
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (lockStateCollector.label) {
            case 0:
                ResultKt.throwOnFailure(obj2);
                Boolean showLock = ((ChatPurchaseState) obj).mode == ChatMode.ShowLock;
                // The label moves to 1 before the delegate runs, so a resume after suspension
                // skips the cast (obj is null then) and lands in case 1.
                lockStateCollector.label = 1;
                if (this.delegate.emit(showLock, lockStateCollector) == coroutine_suspended) {
                    return coroutine_suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(obj2);
                break;
            default:
                throw new IllegalStateException(AppUtils.decode("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
        }
        return Unit.INSTANCE;
    }
}
