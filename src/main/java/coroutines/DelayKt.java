/*
 * Runs a suspending block under a time limit from Java; past timeMillis the block is cancelled and
 * TimeoutCancellationException is thrown.
 */
package coroutines;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.TimeoutKt;

/** kotlinx.coroutines.TimeoutKt under another name. */
public final class DelayKt {
    private DelayKt() {
    }

    public static Object withTimeout(long timeMillis, Function2 block, Continuation continuation) {
        return TimeoutKt.withTimeout(timeMillis, block, continuation);
    }
}
