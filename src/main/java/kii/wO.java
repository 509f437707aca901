package kii;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.DelayKt;

/**
 * kotlinx.coroutines.DelayKt under its short name: aM is delay(Duration), whose own name is
 * Kotlin-mangled (delay-VtjQ1oo) and so can't be written from Java.
 */
public final class wO {
    private wO() {
    }

    /**
     * duration is a kotlin.time.Duration's raw value: the amount shifted left by one, with bit 0
     * set for milliseconds and clear for nanoseconds. Like kotlinx, a positive duration is
     * rounded up to whole milliseconds; zero and negative durations do not wait.
     */
    public static Object aM(long duration, Continuation continuation) {
        long amount = duration >> 1;
        long millis;
        if (duration == Long.MAX_VALUE) {
            millis = Long.MAX_VALUE;
        } else if (amount <= 0) {
            millis = 0;
        } else if ((duration & 1) == 1) {
            millis = amount;
        } else {
            millis = amount / 1_000_000L + (amount % 1_000_000L == 0 ? 0 : 1);
        }
        return DelayKt.delay(millis, continuation);
    }
}
