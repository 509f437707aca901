package interception;

import kotlin.coroutines.Continuation;

/**
 * ContinuationIntercepts.intercepted (Kotlin's intercepted) under the name the H5 save-image
 * command calls.
 */
public final class CoverCallsKt {
    private CoverCallsKt() {
    }

    public static <T> Continuation<T> intercepted(Continuation<T> continuation) {
        return ContinuationIntercepts.intercepted(continuation);
    }
}
