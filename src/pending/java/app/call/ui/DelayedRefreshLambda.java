package app.call.ui;

import app.text.StringDecoder;

/**
 * Coroutine body that syncs the fragment's visible images after a 300 ms suspension.
 */
public final class DelayedRefreshLambda extends j6L.gh implements keN.j1_2 {
    public int label;
    public final AnchorListFragment fragment;

    public DelayedRefreshLambda(AnchorListFragment anchorListFragment, j86.a7_2<? super DelayedRefreshLambda> continuation) {
        super(2, (j86.a7_2) continuation);
        this.fragment = anchorListFragment;
    }

    @Override
    public final j86.a7_2<j21.kV> create(Object obj, j86.a7_2<?> continuation) {
        return (j86.a7_2<j21.kV>) (j86.a7_2) new DelayedRefreshLambda(this.fragment, (j86.a7_2) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DelayedRefreshLambda) (Object) create((kii.oz_2) obj, (j86.a7_2) obj2)).invokeSuspend(j21.kV.b5);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kaB.b5 coroutineSuspended = kaB.b5.COROUTINE_SUSPENDED;
        int i = this.label;
        // label 0 starts the wait and 1 resumes after it; anything else means the continuation was
        // resumed wrongly.
        if (i != 0) {
            if (i == 1) {
                j21.fA.b5(obj);
            } else {
                throw new IllegalStateException(StringDecoder.decode("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            }
        } else {
            j21.fA.b5(obj);
            this.label = 1;
            // Returning the suspended marker hands control back; the method is called again with
            // label 1 when the wait ends.
            if (kii.wO.n(300L, this) == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        AnchorListFragment.syncVisibleImages(this.fragment);
        return j21.kV.b5;
    }
}
