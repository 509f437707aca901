/*
 * Coroutine frame for RecommendGameHandler.handleRecommendGame. It stores the resumed result, the
 * resume label and a Context kept across the suspension point.
 */
package app.notify3;

import android.content.Context;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DeliverContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public Context context;
    public final RecommendGameHandler owner;

    public DeliverContinuation(RecommendGameHandler handler, Continuation<? super DeliverContinuation> completion) {
        super((Continuation) completion);
        this.owner = handler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flagging the sign bit lets handleRecommendGame recognise a resume and continue with this
        // same frame.
        this.label |= Integer.MIN_VALUE;
        return this.owner.handleRecommendGame(null, null, false, this);
    }
}
