/*
 * Shows the fragment's close button after a pause: the coroutine waits 3500 ms, then switches to
 * the main dispatcher and runs RevealCoroutine there. invokeSuspend is a three-state machine.
 * Label 0 starts the delay, label 1 resumes after it and falls through to the reveal, and label 2
 * resumes after the reveal and only returns Unit.
 */
package lorrirel;

import app.text.AppUtils;

public final class DelayedReveal extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    /**
     * Resume state: 0 not started, 1 delay finished, 2 reveal finished; any other value throws
     * IllegalStateException.
     */
    public int label;
    public final SmartMatchFragment callView;

    /** The form Kotlin launches it by: no completion yet (the launcher's create supplies one). */
    public DelayedReveal(SmartMatchFragment smartMatchFragment) {
        this(smartMatchFragment, null);
    }

    public DelayedReveal(SmartMatchFragment smartMatchFragment, kotlin.coroutines.Continuation<? super DelayedReveal> continuation2) {
        super(2, (kotlin.coroutines.Continuation) continuation2);
        this.callView = smartMatchFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object object, kotlin.coroutines.Continuation<?> parent) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new DelayedReveal(this.callView, (kotlin.coroutines.Continuation) parent);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((DelayedReveal) (Object) create((kotlinx.coroutines.CoroutineScope) object, (kotlin.coroutines.Continuation) object2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
                }
                kotlin.ResultKt.throwOnFailure(obj);
                return kotlin.Unit.INSTANCE;
            }
            // Resuming after the delay falls through to the same reveal step as the case where
            // delay returned without suspending.
            kotlin.ResultKt.throwOnFailure(obj);
        } else {
            kotlin.ResultKt.throwOnFailure(obj);
            // The label is set before delaying so that the resumption lands in the label-1 branch.
            // Cancelling the scope during the wait makes delay throw CancellationException, so the
            // button is never shown.
            this.label = 1;
            // Wait 3500 ms before running RevealCoroutine
            if (kotlinx.coroutines.DelayKt.delay(3500L, this) == suspended) {
                return suspended;
            }
        }

        kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
        kotlinx.coroutines.MainCoroutineDispatcher n = kotlinx.coroutines.Dispatchers.getMain();
        RevealCoroutine body = new RevealCoroutine(this.callView, null);
        this.label = 2;
        // RevealCoroutine changes a view, so it runs on the main dispatcher; label 2 makes the
        // resumption return Unit.
        if (kotlinx.coroutines.BuildersKt.withContext(n, body, this) == suspended) {
            return suspended;
        }
        return kotlin.Unit.INSTANCE;
    }
}
