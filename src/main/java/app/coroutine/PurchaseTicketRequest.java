package app.coroutine;

import kotlin.coroutines.Continuation;

/** A result still to come (kotlinx.coroutines' Deferred, in the shape the game teardown awaits it). */
public interface PurchaseTicketRequest<T> {
    /** Suspends until the result is there: the result, or the suspended marker. */
    Object awaitResult(Continuation<? super T> continuation);
}
