package async;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.SafeContinuation;

/**
 * Kotlin's SafeContinuation under the name the remote-config domain source
 * (app.config5.RemoteConfigProvider) suspends by: the callback may resume it before or after
 * getOrThrow, which then answers the value or COROUTINE_SUSPENDED. It hands each call on to a
 * SafeContinuation over the given continuation.
 */
public final class DnsProviderEntry<T> implements Continuation<T> {
    private final SafeContinuation<T> safe;

    public DnsProviderEntry(Continuation<? super T> delegate) {
        this.safe = new SafeContinuation<>((Continuation<T>) delegate);
    }

    @Override
    public CoroutineContext getContext() {
        return safe.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        safe.resumeWith(result);
    }

    public Object getOrThrow() {
        return safe.getOrThrow();
    }
}
