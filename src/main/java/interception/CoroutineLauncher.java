package interception;

import kotlin.coroutines.Continuation;

/** {@link ContinuationIntercepts#intercepted} under the name the connect action's cancellable wait calls. */
public final class CoroutineLauncher {
    private CoroutineLauncher() {
    }

    public static <T> Continuation<T> intercept(Continuation<T> continuation) {
        return ContinuationIntercepts.intercepted(continuation);
    }
}
