/*
 * Coroutine frame for LiveRecommendHandler.handle. It keeps the value delivered on resume and the
 * label that selects the next step of the state machine.
 */
package app.notify3;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LiveCloseContinuation extends ContinuationImpl {
    public int label;
    public Object value;
    public final LiveRecommendHandler owner;

    public LiveCloseContinuation(LiveRecommendHandler handler, Continuation<? super LiveCloseContinuation> continuation) {
        super((Continuation) continuation);
        this.owner = handler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        // Setting the sign bit marks re-entry, so handle reuses this frame instead of creating a
        // new one.
        this.label |= Integer.MIN_VALUE;
        return this.owner.handle(null, null, false, this);
    }
}
