/*
 * Coroutine body that runs a collector once with its scope, but only if that scope is still active
 * when the body starts. The state is 0 before the collector is called. It becomes 1 when the
 * collector suspends, and the resume then just finishes. The scope arrives through create, and
 * every launch gets a fresh copy through invoke.
 */
package app.flow3;

import app.text.AppUtils;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class CollectWhileActiveJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before the collector call, 1 while resuming from it; other values are rejected.
     */
    public int state;
    private Object scope;
    public final Function2 collector;

    public CollectWhileActiveJob(Function2 function2, Continuation continuation2) {
        super(2, continuation2);
        this.collector = function2;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation2) {
        CollectWhileActiveJob job = new CollectWhileActiveJob(this.collector, continuation2);
        // The receiver is kept as the scope that the body checks and passes to the collector.
        job.scope = obj;
        return (Continuation<Unit>) (Continuation) job;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CollectWhileActiveJob) (Object) create(obj, (Continuation<?>) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.state;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            }
            // Resumed after the collector suspended; a collector failure is rethrown here.
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            CoroutineScope coroutineScope = (CoroutineScope) this.scope;
            // An inactive scope skips the collector and the body completes at once.
            if (CoroutineScopeKt.isActive(coroutineScope)) {
                this.state = 1;
                if (this.collector.invoke(coroutineScope, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
