package app.main;

import kii.oz_2;
import kii.rI_2;
import kii.wO;

import text.AppUtils;

/**
 * Coroutine body that may suspend once in wO.n(50L, this), then launches PageSelectTask to select
 * pageIndex on pager.
 */
public final class DelayedPageSelect extends j6L.gh implements keN.j1_2 {
    public int label;
    public final MainVPComponent pager;
    public final int pageIndex;

    public DelayedPageSelect(MainVPComponent mainVPComponent, int i, j86.a7_2<? super DelayedPageSelect> continuation) {
        super(2, (j86.a7_2) continuation);
        this.pager = mainVPComponent;
        this.pageIndex = i;
    }

    @Override
    public final j86.a7_2<j21.kV> create(Object value, j86.a7_2<?> continuation) {
        // Each call builds a fresh instance with label 0, so a new invocation always starts from
        // the first step.
        return (j86.a7_2<j21.kV>) (j86.a7_2) new DelayedPageSelect(this.pager, this.pageIndex, (j86.a7_2) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((DelayedPageSelect) (Object) create((oz_2) scope, (j86.a7_2) continuation)).invokeSuspend(j21.kV.b5);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kaB.b5 suspended = kaB.b5.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            j21.fA.b5(result);
            // label is set to 1 before the possible suspension, so a resume continues after it;
            // any other label throws.
            this.label = 1;
            if (wO.n(50L, this) == suspended) {
                return suspended;
            }
        } else {
            if (i != 1) {
                throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            }
            j21.fA.b5(result);
        }
        klG.bQ dispatcher = rI_2.n();
        // The launched task is not awaited; this coroutine finishes right after launching it.
        kii.dq_2.aM(dispatcher, null, null, new PageSelectTask(this.pager, this.pageIndex, null), 3);
        return j21.kV.b5;
    }
}
