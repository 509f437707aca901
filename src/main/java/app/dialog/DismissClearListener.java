/*
 * Dismiss listener that clears GuideDialogQueue.startUpDialog, so the queue stops referencing a
 * start-up dialog once that dialog is dismissed.
 */
package app.dialog;

import android.content.DialogInterface;

import chat.beltevik.videocall.internal.dialog.GuideDialogQueue;

public final class DismissClearListener implements DialogInterface.OnDismissListener {
    public DismissClearListener(GuideDialogQueue dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        this.dialog.startUpDialog = null;
    }

    public final GuideDialogQueue dialog;
}
