/*
 * Continuation frame for suspending NotificationHelper.postNotification. It keeps a message,
 * payload, label and a saved helper across suspensions, and invokeSuspend stores the resume value,
 * flags the label with its sign bit and calls postNotification again with itself as the frame.
 */
package app.notification;

import app.push.PushPayload;
import notification.NotificationMessage;

public final class MessageContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public NotificationMessage message;
    public PushPayload payload;
    public Object result;
    public int label;
    public NotificationHelper savedHelper;
    public final NotificationHelper helper;

    public MessageContinuation(NotificationHelper helper, kotlin.coroutines.Continuation<? super MessageContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.helper = helper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        // Nulls go in for the five data parameters, and whatever postNotification returns,
        // including a suspension marker, is handed straight back to the resumer.
        return NotificationHelper.postNotification(helper, null, null, null, null, null, this);
    }
}
