/*
 * Lets Java code suspend for milliseconds; cancelling the caller's job ends the wait with a
 * CancellationException.
 */
package coroutines;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.DelayKt;

/** kotlinx.coroutines.DelayKt under another name. */
public final class Delays {
    private Delays() {
    }

    public static Object delay(long timeMillis, Continuation continuation) {
        return DelayKt.delay(timeMillis, continuation);
    }
}
