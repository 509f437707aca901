/*
 * Runs a stored three-argument suspending block once, passing the coroutine scope and a fixed
 * argument, and ends with Unit whatever the block returns; its state machine matches
 * ScopeArgBlockLambda. create copies block and argument into a new instance that records the
 * scope, so each start has its own label.
 */
package app.concurrency;

import app.text.StringDecoder;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

/** Suspend lambda that runs the given block once with its coroutine scope and a fixed argument. */
public final class ScopeArgBlockRunner extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The scope received by invoke, stored by create before invokeSuspend reads it.
     */
    private Object L$0;
    public final Function3<CoroutineScope, Object, kotlin.coroutines.Continuation<? super Unit>, Object> block;
    public final Object argument;
    public int label;

    public ScopeArgBlockRunner(Function3<? super CoroutineScope, Object, ? super kotlin.coroutines.Continuation<? super Unit>, ? extends Object> actionCallback, Object obj, kotlin.coroutines.Continuation<? super ScopeArgBlockRunner> continuation2) {
        super(2, (kotlin.coroutines.Continuation) continuation2);
        this.block = (Function3<CoroutineScope, Object, kotlin.coroutines.Continuation<? super Unit>, Object>) (Function3) actionCallback;
        this.argument = obj;
    }

    @Override
    public final kotlin.coroutines.Continuation<Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        // The copy shares block and argument, so every run passes the same argument object.
        final ScopeArgBlockRunner scopeArgBlockRunner = new ScopeArgBlockRunner(this.block, this.argument, (kotlin.coroutines.Continuation) continuation);
        scopeArgBlockRunner.L$0 = obj;
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) scopeArgBlockRunner;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ScopeArgBlockRunner) (Object) this.create((CoroutineScope) coroutineScope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object suspend) {
        final kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        final int label = this.label;
        Object invoke;
        if (label == 0) {
            ResultKt.throwOnFailure(suspend);
            final CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
            // Label 1 is set before the call, so a resume after suspension skips the call and only
            // checks for failure.
            this.label = 1;
            invoke = this.block.invoke(coroutineScope, this.argument, this);
            // No suspension means the block is already done, and Unit is returned here.
            if (invoke == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        else {
            // Only labels 0 and 1 exist; any other value is an illegal resume.
            if (label != 1) {
                throw new IllegalStateException(StringDecoder.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            }
            // A failed block surfaces here as a rethrown exception when it resumes this coroutine.
            ResultKt.throwOnFailure(suspend);
        }
        return Unit.INSTANCE;
    }
}
