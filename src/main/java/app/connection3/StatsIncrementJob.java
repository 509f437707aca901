package app.connection3;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

/**
 * Raises timeoutCount by one. RecordLatencyJob lowers it again, but only for PERSISTENT requests.
 */
public final class StatsIncrementJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final ConnectionGuard.ConnectionCircuit stats;

    public StatsIncrementJob(ConnectionGuard.ConnectionCircuit stats, kotlin.coroutines.Continuation<? super StatsIncrementJob> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.stats = stats;
    }

    @Override
    public final kotlin.coroutines.Continuation<Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        // Each call builds a new instance, so no state carries over between runs.
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new StatsIncrementJob(stats, (kotlin.coroutines.Continuation) completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((StatsIncrementJob) (Object) create((CoroutineScope) p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutine_SUSPENDED;
        coroutine_SUSPENDED = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(value);
        this.stats.timeoutCount.getAndIncrement();
        return Unit.INSTANCE;
    }
}
