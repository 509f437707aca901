package app.coroutine;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.TimeoutKt;

/** Timed waits: hands on to kotlinx.coroutines' withTimeoutOrNull. */
public final class Timeouts {
    private Timeouts() {
    }

    /** Runs block for at most timeMillis; null when the time ran out (or the suspended marker). */
    public static Object callWithTimeout(long timeMillis, Function2 block, Continuation continuation) {
        return TimeoutKt.withTimeoutOrNull(timeMillis, block, continuation);
    }
}
