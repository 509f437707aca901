package app.dialog;

import android.view.View;

import app.ui2.LtrDialog;

import kotlin.jvm.functions.Function1;

/**
 * The fast-pay retain dialog's icon (RetainDialogFactory builds it with kind 0): the action gets
 * the dialog while it still shows, then the dialog is dismissed, as the dialog's title row
 * (DialogActionClickListener kind 1) does.
 */
public final class RetainActionClickListener implements View.OnClickListener {
    public final int kind;
    public final LtrDialog dialog;
    public final Function1 action;

    public RetainActionClickListener(int kind, LtrDialog dialog, Function1 action) {
        this.kind = kind;
        this.dialog = dialog;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        action.invoke(dialog);
        dialog.dismiss();
    }
}
