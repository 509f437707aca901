package app.connection3;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.CoroutineScope;

import app.network8.CacheMode;
import app.network8.HttpRequest;
import app.network8.Response2;

/**
 * Records one request duration in a five-sample window per mode and tracks consecutive responses
 * with status 100002.
 */
public final class RecordLatencyJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final HttpRequest request;

    public final Response2 response;

    public final long durationMs;

    public final ConnectionGuard.ConnectionCircuit stats;

    public RecordLatencyJob(HttpRequest request, ConnectionGuard.ConnectionCircuit stats, long durationMs, Response2 response, kotlin.coroutines.Continuation<? super RecordLatencyJob> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.request = request;
        this.stats = stats;
        this.durationMs = durationMs;
        this.response = response;
    }

    @Override
    public final kotlin.coroutines.Continuation<Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new RecordLatencyJob(this.request, this.stats, this.durationMs, this.response, (kotlin.coroutines.Continuation) completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((RecordLatencyJob) (Object) create((CoroutineScope) p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutine_SUSPENDED = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(value);

        CacheMode mode = this.request.requestConfig;

        long duration = this.durationMs;
        Response2 response = this.response;
        ConnectionGuard.ConnectionCircuit stats = this.stats;
        // PERSISTENT feeds lastConsumeTime and failureCount, and undoes the timeoutCount
        // increment. Modes other than PERSISTENT and INCONSTANT record nothing.
        if (mode == CacheMode.PERSISTENT) {
            // The oldest sample is dropped first, so the window never holds more than five.
            if (stats.requestTimes.size() >= 5) {
                stats.requestTimes.remove(0);
            }
            stats.requestTimes.add(new Long(duration));
            // The average is published only when the window holds exactly five samples, using
            // integer division.
            if (stats.requestTimes.size() == 5) {
                long lastConsumeTime = CollectionsKt.sumOfLong(stats.requestTimes) / 5;
                stats.lastConsumeTime.set(lastConsumeTime);
            }
            if (response.statusCode == 100002) {
                stats.failureCount.getAndIncrement();
            } else if (stats.failureCount.get() > 0) {
                stats.failureCount.set(0L);
            }

            stats.timeoutCount.getAndDecrement();
        } else if (mode == CacheMode.INCONSTANT) {
            if (stats.responseTimes.size() >= 5) {
                stats.responseTimes.remove(0);
            }
            stats.responseTimes.add(new Long(duration));
            if (stats.responseTimes.size() == 5) {
                long baselineTime = CollectionsKt.sumOfLong(stats.responseTimes) / 5;
                stats.baselineTime.set(baselineTime);
            }
            if (response.statusCode == 100002) {
                stats.totalCount.getAndIncrement();
            } else if (stats.totalCount.get() > 0) {
                stats.totalCount.set(0L);
            }

        }
        return Unit.INSTANCE;
    }
}
