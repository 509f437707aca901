/*
 * Runs one deferred refresh of a CrushBonusImageChooseFragment: it waits 300 milliseconds, then
 * calls CrushBonusImageChooseFragment.syncVisibleImages on the fragment it was built with. create
 * makes a copy bound to a new continuation, and invoke builds that copy and runs its first step.
 * invokeSuspend is a state machine driven by label: 0 starts the delay and 1 resumes after it.
 */
package app.call.ui;

import app.text.StringDecoder;

public final class DelayedRefreshLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public int label;
    public final CrushBonusImageChooseFragment fragment;

    public DelayedRefreshLambda(CrushBonusImageChooseFragment anchorListFragment, kotlin.coroutines.Continuation<? super DelayedRefreshLambda> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.fragment = anchorListFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new DelayedRefreshLambda(this.fragment, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DelayedRefreshLambda) (Object) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i == 1) {
                kotlin.ResultKt.throwOnFailure(obj);
            } else {
                // A label other than 0 or 1 is not a valid state, so it fails at once.
                throw new IllegalStateException(StringDecoder.decode("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            }
        } else {
            kotlin.ResultKt.throwOnFailure(obj);
            // label becomes 1 before the delay, so when the delay resumes this object it takes the
            // label 1 branch and goes straight to the sync instead of waiting again.
            this.label = 1;
            if (kotlinx.coroutines.DelayKt.delay(300L, this) == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        // This line is reached in two ways: when delay finishes without suspending, or when the
        // coroutine is resumed in state 1.
        CrushBonusImageChooseFragment.syncVisibleImages(this.fragment);
        return kotlin.Unit.INSTANCE;
    }
}
