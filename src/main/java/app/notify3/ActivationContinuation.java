/*
 * Kotlin coroutine frame for LiveRecommendPushHandler.handleRecommendPush: it keeps the resumed
 * result, the resume label and a Context that must survive the suspension.
 */
package app.notify3;

import android.content.Context;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ActivationContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public Context context;
    public final LiveRecommendPushHandler owner;

    public ActivationContinuation(LiveRecommendPushHandler handler, Continuation<? super ActivationContinuation> continuation) {
        super((Continuation) continuation);
        this.owner = handler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells handleRecommendPush that this is a resume, so it reuses this frame
        // instead of wrapping it in a new one.
        this.label |= Integer.MIN_VALUE;
        return this.owner.handleRecommendPush(null, null, this);
    }
}
