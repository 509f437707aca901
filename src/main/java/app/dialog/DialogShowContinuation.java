/*
 * Continuation object for GuideDialogQueue.showTransferBeansToGems. On resumption it stores the
 * incoming result and calls that function again with itself. fragmentManager and dialog are fields
 * of that suspended call; only host is set here.
 */
package app.dialog;

import androidx.fragment.app.FragmentManager;

import chat.beltevik.videocall.internal.dialog.GuideDialogQueue;

public final class DialogShowContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public DialogShowContinuation(GuideDialogQueue guideDialogQueue, kotlin.coroutines.Continuation<? super DialogShowContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.host = guideDialogQueue;
    }

    public Object result;

    public int labelBits;

    public final GuideDialogQueue host;

    @Override
    public Object invokeSuspend(Object obj) {
        // Kept for the re-entered call to read.
        this.result = obj;
        // Flags the continuation as resumed before re-entering the suspend function.
        this.labelBits |= Integer.MIN_VALUE;
        return GuideDialogQueue.showTransferBeansToGems(this.host, this);
    }

    public FragmentManager fragmentManager;

    public GuideDialogQueue dialog;
}
