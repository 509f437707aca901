/*
 * Coroutine frame for RecommendGameHandler.handleRecommendCommon. It stores the resumed value and
 * the label that tells the state machine where to continue.
 */
package app.notify3;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CommonPushContinuation extends ContinuationImpl {
    public int label;
    public Object value;
    public final RecommendGameHandler owner;

    public CommonPushContinuation(RecommendGameHandler handler, Continuation<? super CommonPushContinuation> continuation) {
        super((Continuation) continuation);
        this.owner = handler;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.value = value;
        // The sign bit flags re-entry, so handleRecommendCommon reuses this frame instead of
        // allocating a new one.
        this.label |= Integer.MIN_VALUE;
        return this.owner.handleRecommendCommon(null, null, this);
    }
}
