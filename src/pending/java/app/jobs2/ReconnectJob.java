package app.jobs2;

import kotlin.ResultKt;
import kotlin.Unit;

import coroutines.lambda.SuspendLambda;

import coroutines.continuation.Continuation2;

import kotlin.jvm.functions.Function2;

import coroutines.scope.CoroutineScope;

import coroutines.intrinsics.CoroutineSingletons;

/**
 * Coroutine body that calls tracker.resolveChannel once and finishes without suspending. Every
 * copy made by create keeps the same tracker.
 */
public final class ReconnectJob extends SuspendLambda implements Function2 {

    public final AttributionTracker tracker;

    public ReconnectJob(AttributionTracker tracker, Continuation2<? super ReconnectJob> continuation2) {
        super(2, (Continuation2) continuation2);
        this.tracker = tracker;
    }

    @Override
    public final Continuation2<Unit> create(Object obj, Continuation2<?> continuation2) {
        return (Continuation2<Unit>) (Continuation2) new ReconnectJob(this.tracker, (Continuation2) continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke starts from a new instance made by create, so repeated or concurrent runs do
        // not share continuation state.
        return ((ReconnectJob) (Object) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, before resolveChannel runs.
        ResultKt.throwOnFailure(obj);
        this.tracker.resolveChannel();
        return Unit.INSTANCE;
    }
}
