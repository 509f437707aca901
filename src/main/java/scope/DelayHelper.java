/*
 * Suspends the calling coroutine for timeMillis. The returned object, which can be the suspension
 * marker, must be passed up unchanged.
 */
package scope;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.DelayKt;

/** kotlinx.coroutines.DelayKt under another name. */
public final class DelayHelper {
    private DelayHelper() {
    }

    public static Object delay(long timeMillis, Continuation continuation) {
        return DelayKt.delay(timeMillis, continuation);
    }
}
