/*
 * Coroutine that waits 200 ms and then calls refreshItems on the me page. At label 0 it starts the
 * delay. If the delay suspends, the coroutine resumes with label 1, rethrows any failure and falls
 * through to the refresh. Any other label throws IllegalStateException.
 */
package app.profile3;

import app.text.AppUtils;

public final class DelayedRefresh extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public int label;
    public final MeFragment this$0;

    public DelayedRefresh(MeFragment meFragment, kotlin.coroutines.Continuation<? super DelayedRefresh> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.this$0 = meFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new DelayedRefresh(this.this$0, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((DelayedRefresh) (Object) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i == 1) {
                // If the delay is cancelled, it resumes with a failure and this call throws, so
                // refreshItems is skipped when the scope is cancelled during the wait.
                kotlin.ResultKt.throwOnFailure(obj);
            } else {
                throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            }
        } else {
            kotlin.ResultKt.throwOnFailure(obj);
            // Set before the delay so that a suspended delay resumes in the label 1 branch instead
            // of starting a new wait.
            this.label = 1;
            // Wait briefly before refreshing the items.
            if (kotlinx.coroutines.DelayKt.delay(200L, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // Reached both when the delay returns without suspending and after a resume; the
        // continuation resumes on the dispatcher that launched this coroutine.
        this.this$0.refreshItems();
        return kotlin.Unit.INSTANCE;
    }
}
