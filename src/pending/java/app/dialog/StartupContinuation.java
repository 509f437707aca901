package app.dialog;

import androidx.fragment.app.FragmentActivity;

import chat.beltevik.videocall.internal.dialog.GuideDialogQueue;

/**
 * Suspension frame for showCameraPermissionRetrieve. It holds the resume value and label flags
 * between suspensions.
 */
public final class StartupContinuation extends CoroutineInternal.ContinuationImpl {

    public StartupContinuation(GuideDialogQueue dialog, ContinuationTypes.Continuation2<? super StartupContinuation> continuation) {
        super((ContinuationTypes.Continuation2) continuation);
        this.host = dialog;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        // The resume value is stored on the frame before re-entering showCameraPermissionRetrieve
        // with it.
        this.result = obj;
        // Flags the continuation as resumed before re-entering the suspend function.
        this.labelBits |= Integer.MIN_VALUE;
        return GuideDialogQueue.showCameraPermissionRetrieve(this.host, this);
    }

    public Object result;

    public int labelBits;

    public FragmentActivity activity;

    public final GuideDialogQueue host;

    public GuideDialogQueue dialog;
}
