package app.dialog;

import androidx.fragment.app.FragmentManager;

import chat.beltevik.videocall.internal.dialog.GuideDialogQueue;

/**
 * Suspension frame for showTransferBeansToGems. On resume it re-enters that method with this same
 * frame.
 */
public final class DialogShowContinuation extends CoroutineInternal.ContinuationImpl {

    public DialogShowContinuation(GuideDialogQueue guideDialogQueue, ContinuationTypes.Continuation2<? super DialogShowContinuation> continuation) {
        super((ContinuationTypes.Continuation2) continuation);
        this.host = guideDialogQueue;
    }

    public Object result;

    public int labelBits;

    public final GuideDialogQueue host;

    @Override
    public Object invokeSuspend(Object obj) {
        // The resume value is stored on the frame before re-entry, because showTransferBeansToGems
        // is called with only the host and this frame.
        this.result = obj;
        // Flags the continuation as resumed before re-entering the suspend function.
        this.labelBits |= Integer.MIN_VALUE;
        return GuideDialogQueue.showTransferBeansToGems(this.host, this);
    }

    public FragmentManager fragmentManager;

    public GuideDialogQueue dialog;
}
