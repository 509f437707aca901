package interception;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * kotlin.coroutines.intrinsics.IntrinsicsKt's intercepted (as continuations.ContinuationUtils
 * hands it on) under the name the live room's guide check calls.
 */
public final class ContinuationIntercepts {
    private ContinuationIntercepts() {
    }

    public static <T> Continuation<T> intercepted(Continuation<T> continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }
}
