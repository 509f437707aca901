/*
 * Runs as a coroutine body that switches a SearchActivity into its empty state: the empty-results
 * layout is made visible and the results RecyclerView is hidden. create binds the same host to a
 * new continuation, and invoke runs it immediately. invokeSuspend finishes in one pass without
 * suspending.
 */
package app.list;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.misc.ViewUtils;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ListRefresher extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The host's emptyLayout and resultList fields are read each time the lambda runs, not when it
     * is created, so they reflect the views at that moment.
     */
    public final SearchActivity host;

    public ListRefresher(SearchActivity searchActivity, Continuation<? super ListRefresher> continuation) {
        super(2, (Continuation) continuation);
        this.host = searchActivity;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ListRefresher(this.host, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ListRefresher) (Object) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown before any view changes.
        ResultKt.throwOnFailure(obj);
        LinearLayout linearLayout = this.host.emptyLayout;
        if (linearLayout == null) {
            linearLayout = null;
        }
        // Null fields are passed to ViewUtils as they are.
        ViewUtils.makeVisible(linearLayout);
        RecyclerView recyclerView = this.host.resultList;
        ViewUtils.makeGone(recyclerView != null ? recyclerView : null);
        return Unit.INSTANCE;
    }
}
