/*
 * Continuation object for GuideDialogQueue.showCameraPermissionRetrieve. On resumption it keeps
 * the incoming result and calls that function again with itself. activity and dialog belong to
 * that suspended call and are not set here.
 */
package app.dialog;

import androidx.fragment.app.FragmentActivity;

import chat.beltevik.videocall.internal.dialog.GuideDialogQueue;

public final class StartupContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public StartupContinuation(GuideDialogQueue dialog, kotlin.coroutines.Continuation<? super StartupContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.host = dialog;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        // Stored for the re-entered call to read.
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
