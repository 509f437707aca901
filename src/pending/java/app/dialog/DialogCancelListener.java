/*
 * Reports a cancelled dialog to a DialogCallback by calling its onDialogShown with the dialog held
 * here.
 */
package app.dialog;

import android.app.Dialog;
import android.content.DialogInterface;

import app.profile3.ProfileDialogCallback;
import app.ui2.LtrDialog;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final DialogCallback listener;
    public final Dialog dialog;

    public DialogCancelListener(ProfileDialogCallback listener, LtrDialog dialog) {
        this.listener = listener;
        this.dialog = dialog;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        // The dialog passed is the one stored at construction, not the DialogInterface argument.
        listener.onDialogShown(this.dialog);
    }
}
