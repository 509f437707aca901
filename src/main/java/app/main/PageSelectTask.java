/*
 * Coroutine body with no suspension point. When it runs, it rethrows a failed incoming result;
 * otherwise it sets the pager's current page to pageIndex and returns Unit. DelayedPageSelect
 * creates it with a null continuation after its delay, on a main-thread scope.
 */
package app.main;

import kotlinx.coroutines.CoroutineScope;

public final class PageSelectTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final MainVPComponent pager;
    public final int pageIndex;

    public PageSelectTask(MainVPComponent mainVPComponent, int i, kotlin.coroutines.Continuation<? super PageSelectTask> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.pager = mainVPComponent;
        this.pageIndex = i;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> continuation) {
        // The value argument is ignored. Each start gets a fresh instance with the same pager and
        // index.
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new PageSelectTask(this.pager, this.pageIndex, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PageSelectTask) (Object) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result is rethrown here, before the pager is touched.
        kotlin.ResultKt.throwOnFailure(result);
        this.pager.setCurrentPage(this.pageIndex);
        return kotlin.Unit.INSTANCE;
    }
}
