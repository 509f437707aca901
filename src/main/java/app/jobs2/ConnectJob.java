/*
 * A Kotlin coroutine body of arity two that calls resolveChannel on its tracker once and completes
 * with Unit without ever suspending. invoke builds a fresh instance through create, which carries
 * over the same tracker, and then runs invokeSuspend on that instance.
 */
package app.jobs2;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ConnectJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final AttributionTracker tracker;

    public ConnectJob(AttributionTracker tracker, Continuation<? super ConnectJob> continuation2) {
        super(2, (Continuation) continuation2);
        this.tracker = tracker;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation2) {
        return (Continuation<Unit>) (Continuation) new ConnectJob(this.tracker, (Continuation) continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ConnectJob) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, before the tracker is touched.
        ResultKt.throwOnFailure(obj);
        this.tracker.resolveChannel();
        return Unit.INSTANCE;
    }
}
