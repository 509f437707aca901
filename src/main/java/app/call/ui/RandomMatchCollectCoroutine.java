/*
 * Runs MatchFlowCollectCoroutine under repeatOnLifecycle with the STARTED state for the owner
 * fragment. Collection starts each time the fragment reaches STARTED and is cancelled when it
 * drops below that state. State 0 starts this and suspends, state 1 resumes after
 * repeatOnLifecycle returns, and any other state throws. Unit is returned only once
 * repeatOnLifecycle has finished.
 */
package app.call.ui;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.RepeatOnLifecycleKt;

import app.text.StringDecoder;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

public final class RandomMatchCollectCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ImageWallFragment2 owner;
    public int state;

    public RandomMatchCollectCoroutine(ImageWallFragment2 owner, Continuation<? super RandomMatchCollectCoroutine> completion) {
        super(2, (Continuation) completion);
        this.owner = owner;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new RandomMatchCollectCoroutine(this.owner, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RandomMatchCollectCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.state;
        if (i == 0) {
            ResultKt.throwOnFailure(result);
            Lifecycle.State startedState = Lifecycle.State.STARTED;
            ImageWallFragment2 imageWallFragment2 = this.owner;
            // Built with a null completion. repeatOnLifecycle calls it as a function, so each
            // restart gets a fresh copy through create.
            MatchFlowCollectCoroutine collectBlock = new MatchFlowCollectCoroutine(imageWallFragment2, null);
            // The state is set before suspending so the resume goes to the state 1 branch.
            this.state = 1;
            if (RepeatOnLifecycleKt.repeatOnLifecycle(imageWallFragment2, startedState, collectBlock, this) == coroutine_suspended) {
                return coroutine_suspended;
            }
        } else if (i != 1) {
            throw new IllegalStateException(StringDecoder.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
        } else {
            ResultKt.throwOnFailure(result);
        }
        return Unit.INSTANCE;
    }
}
