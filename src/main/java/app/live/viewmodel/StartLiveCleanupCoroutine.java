/*
 * Tears down StatsReporter in one synchronous step, with no suspension point. StartLiveCoroutine
 * runs it through withContext on the main dispatcher after a successful start when the room data
 * is missing or is neither a live room nor an audio room.
 */
package app.live.viewmodel;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.chat.floatwindow.StatsReporter;

public final class StartLiveCleanupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each start gets a new instance with arity 2, matching the two-argument Function2 this
        // class implements.
        return (Continuation<Unit>) (Continuation) new StartLiveCleanupCoroutine(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        StartLiveCleanupCoroutine coroutine = (StartLiveCleanupCoroutine) (Object) create((CoroutineScope) obj, (Continuation) continuation);
        return coroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure passed in is rethrown before StatsReporter is touched, so destroy does not run
        // in that case.
        ResultKt.throwOnFailure($result);

        int missCount = StatsReporter.missCount;
        StatsReporter.destroy();

        return Unit.INSTANCE;
    }

    // Not usable: always throws.
    public StartLiveCleanupCoroutine() {
        super(0);
        throw null;
    }

    public StartLiveCleanupCoroutine(int i, Continuation continuation) {
        super(i, continuation);
    }
}
