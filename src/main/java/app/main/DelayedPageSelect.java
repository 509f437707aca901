/*
 * Coroutine body that runs a page switch after a short pause. FeatureSubmitRunnable starts it with
 * the IO dispatcher when the requested page differs from the current one. After the delay it
 * creates a new MainScope, which dispatches on the main thread, and hands PageSelectTask and the
 * page to kii.dq_2.aM. create and invoke follow the Kotlin coroutine pattern: each start builds a
 * new instance, whose invokeSuspend then runs.
 */
package app.main;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.DelayKt;

import text.AppUtils;

/**
 * Coroutine body that may suspend once in DelayKt.delay(50L, this), then launches PageSelectTask to select
 * pageIndex on pager.
 */
public final class DelayedPageSelect extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Resume state: 0 before the delay and 1 after it. Any other value throws
     * IllegalStateException.
     */
    public int label;
    public final MainVPComponent pager;
    public final int pageIndex;

    public DelayedPageSelect(MainVPComponent mainVPComponent, int i, kotlin.coroutines.Continuation<? super DelayedPageSelect> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.pager = mainVPComponent;
        this.pageIndex = i;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> continuation) {
        // The value argument is ignored. Each start gets a fresh copy that carries the same pager
        // and page index.
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new DelayedPageSelect(this.pager, this.pageIndex, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((DelayedPageSelect) (Object) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            kotlin.ResultKt.throwOnFailure(result);
            // label is set to 1 before delay is called, so a resume after the suspension takes the
            // else branch and goes straight on to the launch.
            this.label = 1;
            // If delay completes without suspending, execution falls through to the launch in the
            // same call.
            if (DelayKt.delay(50L, this) == suspended) {
                return suspended;
            }
        } else {
            if (i != 1) {
                throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            }
            kotlin.ResultKt.throwOnFailure(result);
        }
        // A new MainScope is created on every run rather than reusing the caller's scope.
        kotlinx.coroutines.CoroutineScope dispatcher = CoroutineScopeKt.MainScope();
        // PageSelectTask gets a null continuation. The call's return value is discarded and Unit
        // is returned at once.
        kii.dq_2.aM(dispatcher, null, null, new PageSelectTask(this.pager, this.pageIndex, null), 3);
        return kotlin.Unit.INSTANCE;
    }
}
