/*
 * Routes a dialog's cancel event to a DialogCallback's onDialogShown, passing the stored dialog.
 * One constructor takes a ProfileDialogCallback directly, and the other wraps a
 * DialogActionListener so its onCancel runs instead.
 */
package app.dialog;

import android.app.Dialog;
import android.content.DialogInterface;

import app.profile3.ProfileDialogCallback;
import app.ui2.LtrDialog;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final DialogCallback listener;
    public final Dialog dialog;

    /**
     * The ProfileDialogCallback itself is stored as the DialogCallback, so its onDialogShown
     * handles the cancel.
     */
    public DialogCancelListener(ProfileDialogCallback listener, LtrDialog dialog) {
        this.listener = listener;
        this.dialog = dialog;
    }

    /**
     * The report sheet's form: a cancel reaches the sheet callback's onCancel, as the sheet's cancel
     * row does.
     */
    public DialogCancelListener(app.dialog4.DialogActionListener callback, LtrDialog dialog) {
        this.listener = new DialogCallback() {
            @Override
            public void onDialogShown(Dialog shown) {
                callback.onCancel();
            }

            @Override
            public void onDialogShownWithTag(Dialog shown, String source) {
                callback.onCancel();
            }
        };
        this.dialog = dialog;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        // The stored dialog, not the DialogInterface argument, is passed on.
        listener.onDialogShown(this.dialog);
    }
}
