package app.dialog;

import android.animation.AnimatorSet;

import text.AppUtils;

/* Restarts the animator set every second while the scope is active. */
public final class AnimatorLoopCoroutine extends j6L.gh implements keN.j1_2 {
    private Object L$0;
    public int label;
    public final AnimatorSet $animatorSet;

    public AnimatorLoopCoroutine(AnimatorSet animatorSet, j86.a7_2<? super AnimatorLoopCoroutine> continuation) {
        super(2, (j86.a7_2) continuation);
        this.$animatorSet = animatorSet;
    }

    @Override
    public final j86.a7_2<j21.kV> create(Object obj, j86.a7_2<?> continuation) {
        AnimatorLoopCoroutine animatorLoopCoroutine = new AnimatorLoopCoroutine(this.$animatorSet, (j86.a7_2) continuation);
        animatorLoopCoroutine.L$0 = obj;
        return (j86.a7_2<j21.kV>) (j86.a7_2) animatorLoopCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AnimatorLoopCoroutine) (Object) create((kii.oz_2) obj, (j86.a7_2) obj2)).invokeSuspend(j21.kV.b5);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kaB.b5 coroutine_suspended = kaB.b5.COROUTINE_SUSPENDED;
        // label 1 means resumed after a delay: the set is restarted, then the loop checks the
        // scope again.
        int i = this.label;
        kii.oz_2 coroutineScope;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            }
            coroutineScope = (kii.oz_2) this.L$0;
            j21.fA.b5(result);
            AnimatorSet animatorSet = this.$animatorSet;
            // Cancelling before start makes each restart begin from the first frame, even if the
            // previous run is still playing.
            animatorSet.cancel();
            animatorSet.start();
        } else {
            j21.fA.b5(result);
            coroutineScope = (kii.oz_2) this.L$0;
        }
        // The scope is checked before each wait, so the first restart comes one second after
        // launch, then at 2 s, 3 s and so on. Once the scope ends, the loop stops.
        while (kii.rI_2.bs(coroutineScope)) {
            // The scope is saved in L$0 before suspending so the resumed call can read it back.
            this.L$0 = coroutineScope;
            this.label = 1;
            if (kii.wO.n(1000L, this) == coroutine_suspended) {
                return coroutine_suspended;
            }
            AnimatorSet animatorSet2 = this.$animatorSet;
            animatorSet2.cancel();
            animatorSet2.start();
        }
        return j21.kV.b5;
    }
}
