/*
 * Runs a stored two-argument suspending block once with the coroutine scope and completes with
 * Unit, ignoring the block's result. It is the argument-free form of ScopeArgBlockLambda: create
 * makes a copy bound to the scope, and invokeSuspend uses label 0 for the call and label 1 for the
 * resume after suspension.
 */
package app.concurrency;

import app.text.StringDecoder;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/** Suspend lambda that runs the given block once with its coroutine scope. */
public final class ScopeBlockLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the scope that create stores; it is read only on the first pass.
     */
    private Object L$0;
    public int label;
    public final Function2<CoroutineScope, kotlin.coroutines.Continuation<? super Unit>, Object> block;

    public ScopeBlockLambda(Function2<? super CoroutineScope, ? super kotlin.coroutines.Continuation<? super Unit>, ? extends Object> function2, kotlin.coroutines.Continuation<? super ScopeBlockLambda> currentJobFuture) {
        super(2, (kotlin.coroutines.Continuation) currentJobFuture);
        this.block = (Function2<CoroutineScope, kotlin.coroutines.Continuation<? super Unit>, Object>) (Function2) function2;
    }


    @Override
    public final kotlin.coroutines.Continuation<Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        // Each start gets its own copy, so label starts at 0 again even if this instance has
        // already run.
        final ScopeBlockLambda scopeBlockLambda = new ScopeBlockLambda(this.block, (kotlin.coroutines.Continuation) continuation);
        scopeBlockLambda.L$0 = obj;
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) scopeBlockLambda;
    }


    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ScopeBlockLambda) (Object) this.create((CoroutineScope) coroutineScope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }


    @Override
    public final Object invokeSuspend(Object suspend) {
        final kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        final int label = this.label;
        Object invoke;
        if (label == 0) {
            ResultKt.throwOnFailure(suspend);
            final CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
            // Set before calling so that a later resume does not call the block twice.
            this.label = 1;
            invoke = this.block.invoke(coroutineScope, this);
            if (invoke == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        else {
            if (label != 1) {
                throw new IllegalStateException(StringDecoder.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            }
            // Rethrows the block's failure passed in on resume; on success the result is dropped
            // and Unit returned.
            ResultKt.throwOnFailure(suspend);
        }
        return Unit.INSTANCE;
    }
}
