/*
 * Keeps an AnimatorSet looping by restarting it from its beginning once per second for as long as
 * the coroutine's scope stays active. create copies the captured animator set into a fresh
 * instance and stores the scope in L$0, and invoke runs invokeSuspend on that copy. label records
 * whether the body is starting (0) or resuming after a delay (1).
 */
package app.dialog;

import android.animation.AnimatorSet;

import text.AppUtils;

/* Restarts the animator set every second while the scope is active. */
public final class AnimatorLoopCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Holds the CoroutineScope across each suspension, so the loop can check isActive again after
     * resuming.
     */
    private Object L$0;
    /**
     * Resume point: 0 before the first run and 1 after a delay has suspended; any other value
     * throws IllegalStateException.
     */
    public int label;
    public final AnimatorSet $animatorSet;

    public AnimatorLoopCoroutine(AnimatorSet animatorSet, kotlin.coroutines.Continuation<? super AnimatorLoopCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.$animatorSet = animatorSet;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        AnimatorLoopCoroutine animatorLoopCoroutine = new AnimatorLoopCoroutine(this.$animatorSet, (kotlin.coroutines.Continuation) continuation);
        animatorLoopCoroutine.L$0 = obj;
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) animatorLoopCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AnimatorLoopCoroutine) (Object) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutine_suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        kotlinx.coroutines.CoroutineScope coroutineScope;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            }
            // Resuming after a delay finishes that iteration by restarting the set, then falls
            // into the loop for the next wait.
            coroutineScope = (kotlinx.coroutines.CoroutineScope) this.L$0;
            kotlin.ResultKt.throwOnFailure(result);
            AnimatorSet animatorSet = this.$animatorSet;
            // Cancelling first ends any run in progress before start plays the set again.
            animatorSet.cancel();
            animatorSet.start();
        } else {
            kotlin.ResultKt.throwOnFailure(result);
            coroutineScope = (kotlinx.coroutines.CoroutineScope) this.L$0;
        }
        // The loop ends only when isActive is false between iterations; if the scope is cancelled
        // during the wait, delay throws a CancellationException instead of returning.
        while (kotlinx.coroutines.CoroutineScopeKt.isActive(coroutineScope)) {
            // Scope and label are saved before delay because a suspended delay makes this method
            // return, and the later resume re-enters it through the label 1 branch.
            this.L$0 = coroutineScope;
            this.label = 1;
            if (kotlinx.coroutines.DelayKt.delay(1000L, this) == coroutine_suspended) {
                return coroutine_suspended;
            }
            AnimatorSet animatorSet2 = this.$animatorSet;
            animatorSet2.cancel();
            animatorSet2.start();
        }
        return kotlin.Unit.INSTANCE;
    }
}
