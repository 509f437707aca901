/*
 * Flow collector that turns each ChatPurchaseState into a Boolean and forwards it to a wrapped
 * downstream collector, written as a resumable state machine. emit either starts fresh with a new
 * EmitContinuation or carries on with one whose label has the high resume bit set. State 0
 * computes the value and calls downstream; state 1 finishes after downstream resumes.
 */
package app.chat.session3;

import app.chat3.ChatPurchaseState;
import app.chat3.ChatMode;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.FlowCollector;

import text.StringDecoder;

/**
 * Emits true downstream when mode is ShowLock, otherwise false. Every value must be a
 * ChatPurchaseState or the cast fails.
 */
public final class LockVisibilityCollector<T> implements FlowCollector {
    /**
     * Downstream collector; each emit call forwards its value here once, from state 0.
     */
    public final FlowCollector collector;

    public LockVisibilityCollector(FlowCollector flowCollector) {
        this.collector = flowCollector;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object value, Continuation continuation) {
        // Resumes this emit after the downstream collector has suspended
        final class EmitContinuation extends ContinuationImpl {
            public int label;
            public Object result;

            public EmitContinuation(Continuation completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                label |= 0x80000000;
                // Passing null as the value is harmless because only state 0 reads it, and a
                // resumed label is 1.
                return LockVisibilityCollector.this.emit(null, this);
            }
        }
        EmitContinuation emitContinuation;
        resolve: {
            // Reuse the continuation when this emit is being resumed
            if (EmitContinuation.class.isInstance(continuation)) {
                emitContinuation = (EmitContinuation) (Object) continuation;
                int resumeLabel = emitContinuation.label;
                // The high bit set by invokeSuspend marks a resume, and clearing it restores the
                // stored state; for example, 0x80000001 minus Integer.MIN_VALUE gives 1.
                if ((resumeLabel & 0x80000000) != 0) {
                    emitContinuation.label = resumeLabel - Integer.MIN_VALUE;
                    break resolve;
                }
            }
            // Any other continuation belongs to the caller, so it becomes the completion of a new
            // state machine that starts at label 0.
            emitContinuation = new EmitContinuation(continuation);
        }
        Object result = emitContinuation.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = emitContinuation.label;
        if (state != 0) {
            if (state != 1) {
                // Only labels 0 and 1 exist; anything else is an invalid resume.
                throw new IllegalStateException(StringDecoder.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            }
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            // A null value passes the cast but fails when mode is read.
            Boolean lockVisible = ((ChatPurchaseState) value).mode == ChatMode.ShowLock;
            // Set before the downstream call so that, if it suspends, the resume enters the state
            // 1 branch and does not emit a second time.
            emitContinuation.label = 1;
            // If downstream suspends, the suspended marker goes up to the caller; otherwise emit
            // completes with Unit.
            if (this.collector.emit(lockVisible, emitContinuation) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }
}
