package androidx.appcompat.app;

import java.util.concurrent.TimeUnit;

import kotlin.time.DurationUnit;
import kotlin.time.DurationUnitKt;
import kotlinx.coroutines.flow.Flow;

import lifecycle.RxRequest;

/**
 * Static helpers of the app kept together under an appcompat package name.
 */
public final class oq {

    /** When the app last came to the foreground, in epoch milliseconds; 0 while in the background. */
    public static long n;

    /** Raw values of Duration.INFINITE and its negative. */
    private static final long RAW_INFINITE = Long.MAX_VALUE;
    private static final long RAW_NEG_INFINITE = -Long.MAX_VALUE + 2;

    /** The app component's network module is an instance of this class (Factory builds one). */
    public oq() {
    }

    /** A request over the flow, with no live data of its own. */
    public static <T> RxRequest<T> bz(Flow<T> flow) {
        return new RxRequest<>(flow, null);
    }

    /**
     * Duration.toDouble(unit) for a Duration's raw value: the value shifted left by one, the low
     * bit telling milliseconds (1) from nanoseconds (0).
     */
    public static double n(long rawDuration, DurationUnit unit) {
        if (rawDuration == RAW_INFINITE) {
            return Double.POSITIVE_INFINITY;
        }
        if (rawDuration == RAW_NEG_INFINITE) {
            return Double.NEGATIVE_INFINITY;
        }
        long value = rawDuration >> 1;
        TimeUnit storage = (rawDuration & 1L) == 0L ? TimeUnit.NANOSECONDS : TimeUnit.MILLISECONDS;
        TimeUnit target = DurationUnitKt.toTimeUnit(unit);
        long storageInTargets = target.convert(1L, storage);
        if (storageInTargets > 0L) {
            return (double) value * storageInTargets;
        }
        return (double) value / storage.convert(1L, target);
    }
}
