/*
 * A Kotlin coroutine body of arity two that calls resolveChannel on the tracker once and returns
 * Unit with no suspension point, the same call ConnectJob makes. create copies the tracker into a
 * new instance bound to the given continuation, and invoke runs that new instance rather than this
 * one.
 */
package app.jobs2;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ReconnectJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final AttributionTracker tracker;

    public ReconnectJob(AttributionTracker tracker, Continuation<? super ReconnectJob> continuation2) {
        super(2, (Continuation) continuation2);
        this.tracker = tracker;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation2) {
        return (Continuation<Unit>) (Continuation) new ReconnectJob(this.tracker, (Continuation) continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReconnectJob) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, so resolveChannel is skipped in that case.
        ResultKt.throwOnFailure(obj);
        this.tracker.resolveChannel();
        return Unit.INSTANCE;
    }
}
