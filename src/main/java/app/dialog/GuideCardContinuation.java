/*
 * Continuation object for GuideDialogQueue.showUserGreetingDialog. On resumption it keeps the
 * incoming result and calls that function again with itself. state, dialog and guideInfo are
 * fields of that suspended call and are not set here.
 */
package app.dialog;

import chat.beltevik.videocall.internal.dialog.GuideDialogQueue;
import chat.beltevik.videocall.internal.dialog.freecard.GuideFreeCardInfo;

public final class GuideCardContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public GuideCardContinuation(GuideDialogQueue host, kotlin.coroutines.Continuation<? super GuideCardContinuation> continuation) {

        super((kotlin.coroutines.Continuation) continuation);
        this.host = host;
    }

    public Object result;

    public int state;

    public int labelBits;

    public final GuideDialogQueue host;

    @Override
    public Object invokeSuspend(Object obj) {
        // Stored for the re-entered call to read.
        this.result = obj;
        // Flags the continuation as resumed before re-entering the suspend function.
        this.labelBits |= Integer.MIN_VALUE;
        return GuideDialogQueue.showUserGreetingDialog(this.host, this);
    }

    public GuideDialogQueue dialog;

    public GuideFreeCardInfo guideInfo;
}
