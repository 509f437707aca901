package app.live.viewmodel;

import Functions.Function2;

import common.ResultKt;
import common.Unit;

import continuation.Continuation2;

import coroutines.CoroutineScope;

import intrinsics.CoroutineSingletons;

import lambdas.SuspendLambda;

import app.chat.floatwindow.StatsReporter;

/**
 * Body run on the main dispatcher by StartLiveCoroutine. It ignores its scope and only calls
 * StatsReporter.destroy.
 */
public final class StartLiveCleanupCoroutine extends SuspendLambda implements Function2 {
    @Override
    public final Continuation2<Unit> create(Object obj, Continuation2<?> continuation) {
        // Each launch gets a fresh instance bound to the given continuation, with arity 2 to match
        // the scope-plus-continuation invoke.
        return (Continuation2<Unit>) (Continuation2) new StartLiveCleanupCoroutine(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        StartLiveCleanupCoroutine coroutine = (StartLiveCleanupCoroutine) (Object) create((CoroutineScope) obj, (Continuation2) continuation);
        return coroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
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

    /**
     * The int is the arity passed to SuspendLambda; StartLiveCoroutine passes 2.
     */
    public StartLiveCleanupCoroutine(int i, Continuation2 continuation) {
        super(i, continuation);
    }
}
