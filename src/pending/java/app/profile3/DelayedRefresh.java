package app.profile3;

import app.text.AppUtils;

/**
 * Waits, then asks the fragment to refresh its items. Label 0 starts the wait and label 1 resumes
 * after it.
 */
public final class DelayedRefresh extends j6L.gh implements keN.j1_2 {
    public int label;
    public final MeFragment this$0;

    public DelayedRefresh(MeFragment meFragment, j86.a7_2<? super DelayedRefresh> continuation) {
        super(2, (j86.a7_2) continuation);
        this.this$0 = meFragment;
    }

    @Override
    public final j86.a7_2<j21.kV> create(Object obj, j86.a7_2<?> continuation) {
        return (j86.a7_2<j21.kV>) (j86.a7_2) new DelayedRefresh(this.this$0, (j86.a7_2) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((DelayedRefresh) (Object) create((kii.oz_2) obj, (j86.a7_2) continuation)).invokeSuspend(j21.kV.b5);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kaB.b5 coroutineSingletons = kaB.b5.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i == 1) {
                j21.fA.b5(obj);
            } else {
                throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            }
        } else {
            j21.fA.b5(obj);
            // label is set before the wait, so resuming skips directly to the refresh.
            this.label = 1;
            // Wait briefly before refreshing the items.
            if (kii.wO.n(200L, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // This is reached both when the wait finishes without suspending and when it resumes.
        this.this$0.refreshItems();
        return j21.kV.b5;
    }
}
