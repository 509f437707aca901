/*
 * Continuation frame for suspending NotificationHelper.fillContent. Its public fields keep an
 * intent, a push payload, two request states, a message and the label between suspensions, and
 * invokeSuspend re-enters fillContent with this frame when the coroutine resumes.
 */
package app.notification;

import android.content.Intent;

import app.push.PushPayload;
import notification.NotificationMessage;
import app.request2.RequestState;

public final class CallStateTransition extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Intent intent;
    public PushPayload payload;
    public RequestState state;
    public RequestState nextState;
    public Object result;
    public int label;
    public NotificationMessage message;
    public final NotificationHelper helper;

    public CallStateTransition(NotificationHelper helper, kotlin.coroutines.Continuation<? super CallStateTransition> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.helper = helper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks the frame as being resumed, the same flag that withMaintainer
        // in NimLoginManager tests and clears before it reads its stored state.
        label |= 0x80000000;
        return NotificationHelper.fillContent(helper, null, null, null, this);
    }
}
