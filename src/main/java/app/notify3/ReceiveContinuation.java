/*
 * Coroutine frame for ChatListHandler.handle. It holds the resumed result, the resume label and a
 * Context that has to outlive the suspension.
 */
package app.notify3;

import android.content.Context;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReceiveContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public Context context;
    public final ChatListHandler owner;

    public ReceiveContinuation(ChatListHandler handler, Continuation<? super ReceiveContinuation> continuation) {
        super((Continuation) continuation);
        this.owner = handler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks re-entry, so handle reuses this frame. Its activity and intent
        // arguments are null on that path.
        this.label |= Integer.MIN_VALUE;
        return this.owner.handle(null, null, false, this);
    }
}
