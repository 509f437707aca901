/*
 * Coroutine frame for GameNotificationHandler.handleGameCenter. It holds the value delivered on
 * resume and the label that tells the state machine which suspension point to continue from.
 */
package app.notify3;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChatNotifyContinuation extends ContinuationImpl {
    public int label;
    public Object value;
    public final GameNotificationHandler owner;

    public ChatNotifyContinuation(GameNotificationHandler handler, Continuation<? super ChatNotifyContinuation> continuation) {
        super((Continuation) continuation);
        this.owner = handler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        // Setting the sign bit marks a resume, so handleGameCenter picks up this frame rather than
        // creating another.
        this.label |= Integer.MIN_VALUE;
        return this.owner.handleGameCenter(null, null, this);
    }
}
