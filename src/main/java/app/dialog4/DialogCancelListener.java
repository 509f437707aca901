/*
 * Forwards a dialog's cancel event to the onCancel method of a DialogActionListener. The dialog
 * passed to the constructor is not stored, so the callback gets no reference to which dialog was
 * cancelled.
 */
package app.dialog4;

import android.content.DialogInterface;

import app.ui2.LtrDialog;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final DialogActionListener callback;

    public DialogCancelListener(DialogActionListener dialogActionListener, LtrDialog ltrDialog) {
        this.callback = dialogActionListener;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        this.callback.onCancel();
    }
}
