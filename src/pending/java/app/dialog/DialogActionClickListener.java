package app.dialog;

import android.view.View;

import app.dialog4.DialogActionListener;
import app.ui2.LtrDialog;

/**
 * The report sheet's report row (ReportBottomDialog builds it with kind 1): the callback's primary
 * action gets the dialog while it still shows, then the dialog is dismissed, as the sheet's block
 * row (ActionClickListener2 kind 3) does with the secondary action.
 */
public final class DialogActionClickListener implements View.OnClickListener {
    public final int kind;
    public final DialogActionListener callback;
    public final LtrDialog dialog;

    public DialogActionClickListener(int kind, DialogActionListener callback, LtrDialog dialog) {
        this.kind = kind;
        this.callback = callback;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        callback.onPrimary(dialog);
        dialog.dismiss();
    }
}
