/*
 * One dismiss listener class that serves two uses, chosen by kind. With kind 0, target is treated
 * as a BackgroundPermissionDialog and all its dialog and view references are dropped. With any
 * other kind, target is treated as a RequestChain and proceed() is called.
 */
package app.dialog;

import android.content.DialogInterface;

import lifecycle.RequestChain;

public final class DialogDismissListener2 implements DialogInterface.OnDismissListener {

    public final Object target;
    public final int kind;

    /**
     * target must match kind. A mismatch fails with a ClassCastException when the dialog is
     * dismissed.
     */
    public DialogDismissListener2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (kind) {
            case 0:
                BackgroundPermissionDialog backgroundPermissionDialog = (BackgroundPermissionDialog) target;
                // Clearing rootView makes later updateViews calls return at once, and releases the
                // dismissed dialog's views.
                backgroundPermissionDialog.rootView = null;
                backgroundPermissionDialog.dialog = null;
                backgroundPermissionDialog.hintText = null;
                backgroundPermissionDialog.lockTitle = null;
                backgroundPermissionDialog.lockContent = null;
                backgroundPermissionDialog.lockIcon = null;
                backgroundPermissionDialog.backgroundTitle = null;
                backgroundPermissionDialog.backgroundContent = null;
                backgroundPermissionDialog.backgroundIcon = null;
                backgroundPermissionDialog.windowTitle = null;
                backgroundPermissionDialog.windowContent = null;
                backgroundPermissionDialog.windowIcon = null;
                backgroundPermissionDialog.extraText = null;
                backgroundPermissionDialog.extraIcon = null;
                break;
            // Handles every kind other than 0, not only 1.
            default:
                RequestChain eventsLogger = (RequestChain) target;
                eventsLogger.proceed();
                break;
        }
    }
}
