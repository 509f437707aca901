/*
 * Resume state for GuideDialogQueue.showReceiveFakeVideoFreeCard. When the awaited call finishes,
 * invokeSuspend stores the result and sets the sign bit of step to mark a resume. It then calls
 * the method again with this object as its continuation and null or 0 for its other arguments.
 */
package app.dialog;

import chat.beltevik.videocall.internal.dialog.GuideDialogQueue;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DialogHostContinuation extends ContinuationImpl {
    public int step;
    public Object result;
    public final GuideDialogQueue dialogHost;

    public DialogHostContinuation(GuideDialogQueue instance, Continuation<? super DialogHostContinuation> continuation) {
        super((Continuation) continuation);
        this.dialogHost = instance;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.step |= Integer.MIN_VALUE;
        return dialogHost.showReceiveFakeVideoFreeCard(null, 0, null, null, this);
    }
}
