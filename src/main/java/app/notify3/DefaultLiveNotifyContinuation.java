/*
 * Coroutine frame for DefaultLiveNotifyHandler.handle. It keeps the resumed result, the resume
 * label and the activity context, which is needed after the suspension.
 */
package app.notify3;

import android.content.Context;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DefaultLiveNotifyContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public Context context;
    public final DefaultLiveNotifyHandler owner;

    public DefaultLiveNotifyContinuation(DefaultLiveNotifyHandler handler, Continuation<? super DefaultLiveNotifyContinuation> continuation) {
        super((Continuation) continuation);
        this.owner = handler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resume, so handle reuses this frame. Its activity argument is null
        // on that path.
        this.label |= Integer.MIN_VALUE;
        return this.owner.handle(null, null, false, this);
    }
}
