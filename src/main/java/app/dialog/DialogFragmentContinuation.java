/*
 * Continuation object for GuideDialogQueue.showRecallRecommendLive. When resumed, it keeps the
 * incoming result and calls that function again with a null item and itself. Of its fields, only
 * host is set here; activity and dialog belong to that suspended call.
 */
package app.dialog;

import androidx.fragment.app.FragmentActivity;

import chat.beltevik.videocall.internal.dialog.GuideDialogQueue;

public final class DialogFragmentContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public DialogFragmentContinuation(GuideDialogQueue dialog, kotlin.coroutines.Continuation<? super DialogFragmentContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.host = dialog;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        // The outcome of the awaited step, kept for the re-entered call to read.
        this.result = obj;
        // Flags the continuation as resumed before re-entering the suspend function.
        this.labelBits |= Integer.MIN_VALUE;
        return GuideDialogQueue.showRecallRecommendLive(this.host, null, this);
    }

    public Object result;

    public int labelBits;

    public FragmentActivity activity;

    public final GuideDialogQueue host;

    public GuideDialogQueue dialog;
}
