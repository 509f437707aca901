/*
 * Forwards any dismissal of the dialog to the bound RecyclerDialogBinding by calling its
 * onDismissed, however the dialog was closed.
 */
package app.dialog;

import android.content.DialogInterface;

import app.ui.binding.RecyclerDialogBinding;

public final class DismissCallbackListener implements DialogInterface.OnDismissListener {
    public final RecyclerDialogBinding callback;

    public DismissCallbackListener(RecyclerDialogBinding recyclerDialogBinding) {
        this.callback = recyclerDialogBinding;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        this.callback.onDismissed();
    }
}
