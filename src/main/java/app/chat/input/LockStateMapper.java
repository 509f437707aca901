/*
 * Converts a flow of chat purchase states into booleans for a typed downstream collector, with
 * suspension handled by a hand-written continuation instead of a suspend function. Its logic
 * matches LockStateCollector step for step. Only the generic types on the class and on delegate
 * differ, which lets callers pass a collector typed for Boolean or any supertype.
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
 * Maps each ChatPurchaseState to true when mode is ShowLock and to false otherwise, then
 * passes the result to delegate. Any other input type fails the cast.
 */
public final class LockStateMapper implements FlowCollector<Object> {
    public final FlowCollector<? super Boolean> delegate;

    public LockStateMapper(FlowCollector<? super Boolean> flowCollector) {
        this.delegate = flowCollector;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        // holds the state of a suspended emit; resuming re-enters this method
        final class EmitContinuation extends ContinuationImpl {
            /**
             * Step counter: 0 before the delegate is called, 1 once it has been called.
             */
            public int label;
            public Object result;

            public EmitContinuation(Continuation completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                // Setting the top bit is how emit tells a resumption apart from a fresh call.
                label |= Integer.MIN_VALUE;
                return LockStateMapper.this.emit(null, this);
            }
        }
        EmitContinuation lockStateMapper;
        resume: {
            if (continuation instanceof EmitContinuation) {
                lockStateMapper = (EmitContinuation) continuation;
                int i = lockStateMapper.label;
                // The bit is removed before reuse so the frame's real label can be read and a
                // later fresh call is not mistaken for a resume.
                if ((i & Integer.MIN_VALUE) != 0) {
                    lockStateMapper.label = i - Integer.MIN_VALUE;
                    break resume;
                }
            }
            // The caller's continuation is wrapped in a new frame that the delegate will resume.
            lockStateMapper = new EmitContinuation(continuation);
        }
        Object obj2 = lockStateMapper.result;
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (lockStateMapper.label) {
            case 0:
                ResultKt.throwOnFailure(obj2);
                Boolean showLock = ((ChatPurchaseState) obj).mode == ChatMode.ShowLock;
                // Set before the delegate call, so a resume after suspension goes straight to case
                // 1, where obj is null and is never read.
                lockStateMapper.label = 1;
                if (this.delegate.emit(showLock, lockStateMapper) == coroutine_suspended) {
                    return coroutine_suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(obj2);
                break;
            default:
                // Any label other than 0 or 1 throws IllegalStateException.
                throw new IllegalStateException(AppUtils.decode("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
        }
        return Unit.INSTANCE;
    }
}
