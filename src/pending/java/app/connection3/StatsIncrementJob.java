package app.connection3;

import common.kV;

import kii.oz_2;

/**
 * Raises timeoutCount by one. RecordLatencyJob lowers it again, but only for PERSISTENT requests.
 */
public final class StatsIncrementJob extends j6L.gh implements keN.j1_2 {

    public final ConnectionGuard.ConnectionCircuit stats;

    public StatsIncrementJob(ConnectionGuard.ConnectionCircuit stats, j86.a7_2<? super StatsIncrementJob> continuation) {
        super(2, (j86.a7_2) continuation);
        this.stats = stats;
    }

    @Override
    public final j86.a7_2<kV> create(Object value, j86.a7_2<?> completion) {
        // Each call builds a new instance, so no state carries over between runs.
        return (j86.a7_2<kV>) (j86.a7_2) new StatsIncrementJob(stats, (j86.a7_2) completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((StatsIncrementJob) (Object) create((oz_2) p1, (j86.a7_2) p2)).invokeSuspend(kV.b5);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        kaB.b5 coroutine_SUSPENDED;
        coroutine_SUSPENDED = kaB.b5.COROUTINE_SUSPENDED;
        j21.fA.b5(value);
        this.stats.timeoutCount.getAndIncrement();
        return kV.b5;
    }
}
