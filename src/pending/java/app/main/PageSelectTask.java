package app.main;

import kii.oz_2;

/**
 * Coroutine body that selects pageIndex on pager in one step and never suspends.
 */
public final class PageSelectTask extends j6L.gh implements keN.j1_2 {
    public final MainVPComponent pager;
    public final int pageIndex;

    public PageSelectTask(MainVPComponent mainVPComponent, int i, j86.a7_2<? super PageSelectTask> continuation) {
        super(2, (j86.a7_2) continuation);
        this.pager = mainVPComponent;
        this.pageIndex = i;
    }

    @Override
    public final j86.a7_2<j21.kV> create(Object value, j86.a7_2<?> continuation) {
        return (j86.a7_2<j21.kV>) (j86.a7_2) new PageSelectTask(this.pager, this.pageIndex, (j86.a7_2) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PageSelectTask) (Object) create((oz_2) scope, (j86.a7_2) continuation)).invokeSuspend(j21.kV.b5);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kaB.b5 suspended = kaB.b5.COROUTINE_SUSPENDED;
        j21.fA.b5(result);
        this.pager.setCurrentPage(this.pageIndex);
        return j21.kV.b5;
    }
}
