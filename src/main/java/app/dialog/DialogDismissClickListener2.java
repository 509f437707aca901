/*
 * Click handler that dismisses its LtrDialog for a click on any view, without firing the dialog's
 * cancel listener.
 */
package app.dialog;

import android.view.View;

import app.ui2.LtrDialog;

public final class DialogDismissClickListener2 implements View.OnClickListener {
    public final LtrDialog dialog;

    public DialogDismissClickListener2(LtrDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
