package coroutinex;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Timed waits under the name the game engine's callback timeout calls: hands on to kotlinx.coroutines' TimeoutKt. */
public final class TimeoutKt {
    private TimeoutKt() {
    }

    /** Runs block for at most timeMillis; null when the time ran out (or the suspended marker). */
    public static Object withTimeoutOrNull(long timeMillis, Function2 block, Continuation continuation) {
        return kotlinx.coroutines.TimeoutKt.withTimeoutOrNull(timeMillis, block, continuation);
    }
}
