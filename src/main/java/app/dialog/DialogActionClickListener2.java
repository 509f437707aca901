/*
 * Click handler that closes an LtrDialog in one of two ways, chosen by an int code fixed at
 * construction.
 */
package app.dialog;

import android.view.View;

import app.ui2.LtrDialog;

public final class DialogActionClickListener2 implements View.OnClickListener {
    public final int action;
    public final LtrDialog dialog;

    public DialogActionClickListener2(LtrDialog dialog, int action) {
        super();
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Code 0 dismisses quietly. Any other code, such as 1, cancels, which on an Android Dialog
        // also fires its cancel listener before dismissing.
        switch (this.action) {
            case 0:
                this.dialog.dismiss();
                break;
            default:
                this.dialog.cancel();
        }

    }
}
