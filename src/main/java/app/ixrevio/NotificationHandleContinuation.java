/*
 * Continuation for NotificationHandleActivity.handleIntent: on resume it stores the delivered
 * value and re-enters handleIntent for the activity it was built with, passing itself.
 */
package app.ixrevio;

import android.content.Intent;

import chat.beltevik.videocall.internal.activity.NotificationHandleActivity;

import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class NotificationHandleContinuation extends ContinuationImpl {
    /**
     * Of this class's fields, only activity, result and label are assigned in this class.
     */
    public NotificationHandleActivity savedActivity;
    public Intent intent;
    public Iterator iterator;
    public boolean flag;
    public Object result;
    public int label;
    public final NotificationHandleActivity activity;

    public NotificationHandleContinuation(NotificationHandleActivity activity, Continuation<? super NotificationHandleContinuation> completion) {

        super((Continuation) completion);
        this.activity = activity;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Mark the continuation as resumed before re-entering the suspend function.
        this.label |= 0x80000000;
        // Besides the activity and this continuation, the call gets only a null intent and false.
        return NotificationHandleActivity.handleIntent(this.activity, null, false, this);
    }

}
