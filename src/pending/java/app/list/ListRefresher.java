package app.list;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.misc.ViewUtils;

import common.fA;
import common.kV;

import j6L.gh;

import j86.a7_2;

import keN.j1_2;

import kii.oz_2;

/**
 * Suspending block that puts the search screen into its empty state by showing emptyLayout and
 * hiding resultList. It never suspends.
 */
public final class ListRefresher extends gh implements j1_2 {
    public final SearchActivity host;

    public ListRefresher(SearchActivity searchActivity, a7_2<? super ListRefresher> continuation) {
        super(2, (a7_2) continuation);
        this.host = searchActivity;
    }

    @Override
    public final a7_2<kV> create(Object obj, a7_2<?> continuation) {
        return (a7_2<kV>) (a7_2) new ListRefresher(this.host, (a7_2) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ListRefresher) (Object) create((oz_2) obj, (a7_2) continuation)).invokeSuspend(kV.b5);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kaB.b5 coroutineSingletons = kaB.b5.COROUTINE_SUSPENDED;
        fA.b5(obj);
        // Either view may be null here; it is passed to ViewUtils unchanged.
        LinearLayout linearLayout = this.host.emptyLayout;
        if (linearLayout == null) {
            linearLayout = null;
        }
        ViewUtils.makeVisible(linearLayout);
        RecyclerView recyclerView = this.host.resultList;
        ViewUtils.makeGone(recyclerView != null ? recyclerView : null);
        return kV.b5;
    }
}
