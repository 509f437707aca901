/*
 * Dismisses the held dialog on click; the action code picks a switch branch, but the 0 branch and
 * every other value dismiss the same way.
 */
package app.dialog;

import android.app.Dialog;
import android.view.View;

import app.ui2.LtrDialog;

public final class DialogActionClickListener3 implements View.OnClickListener {
    /**
     * Branch selector set by the creator; no value changes what a click does.
     */
    public final int action;
    public final LtrDialog dialog;

    public DialogActionClickListener3(LtrDialog ltrDialog, int action) {
        this.action = action;
        this.dialog = ltrDialog;
    }

    @Override
    public final void onClick(View v) {
        int action = this.action;
        Dialog dialog = this.dialog;
        switch (action) {
            case 0:
                dialog.dismiss();
                return;
            default:
                dialog.dismiss();
                return;
        }
    }
}
