package app.coroutine;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Deferred;

/** A started async job's result: hands on to the kotlinx.coroutines Deferred it wraps. */
public final class PurchaseTicketResponse<T> implements PurchaseTicketRequest<T> {
    public final Deferred<T> deferred;

    public PurchaseTicketResponse(Deferred<T> deferred) {
        this.deferred = deferred;
    }

    @Override
    public Object awaitResult(Continuation<? super T> continuation) {
        return deferred.await(continuation);
    }
}
