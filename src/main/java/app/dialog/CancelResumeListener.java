/*
 * Handles the cancelling of a dialog owned by a GuideDialogQueue. It clears the queue's
 * permissionContinuation, resumes the waiting coroutine with true if that coroutine is still
 * active, and records an analytics event labelled CancelLabels.cancelLabel.
 */
package app.dialog;

import android.content.DialogInterface;

import app.text.StringDecoder;
import analytics.Tracker;
import app.tracking.CancelLabels;
import chat.beltevik.videocall.internal.dialog.GuideDialogQueue;

public final class CancelResumeListener implements DialogInterface.OnCancelListener {

    public CancelResumeListener(GuideDialogQueue dialog, kotlinx.coroutines.CancellableContinuation<Boolean> continuation) {

        this.dialog = dialog;
        this.continuation = continuation;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        // Cleared first, so the queue no longer holds this continuation once its dialog is gone.
        this.dialog.permissionContinuation = null;
        kotlinx.coroutines.CancellableContinuation<Boolean> continuation = this.continuation;
        // The isActive check skips a continuation that was already resumed or cancelled; resuming
        // a CancellableContinuation twice throws.
        if (continuation.isActive())
            continuation.resumeWith(Boolean.TRUE);
        Tracker.track(StringDecoder.decode("Sta$rtU%p"), CancelLabels.cancelLabel);
    }

    public final GuideDialogQueue dialog;

    public final kotlinx.coroutines.CancellableContinuation<Boolean> continuation;
}
