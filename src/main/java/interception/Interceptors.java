package interception;

import kotlin.coroutines.Continuation;

/**
 * ContinuationIntercepts.intercepted (Kotlin's intercepted) under the name the recent session
 * loader (app.recent.RecentSessionLoader) wraps its frame by.
 */
public final class Interceptors {
    private Interceptors() {
    }

    public static <T> Continuation<T> intercepted(Continuation<T> continuation) {
        return ContinuationIntercepts.intercepted(continuation);
    }
}
