/*
 * Click handler that stops double taps: it runs the callback's onAction, dismisses the dialog and
 * ignores further clicks on the stored view for 600 ms.
 */
package app.dialog4;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import app.ui2.LtrDialog;

public final class ThrottledClickListener implements View.OnClickListener {
    public final DialogActionListener callback;
    public final Dialog dialog;
    public final View view;

    public ThrottledClickListener(TextView view, DialogActionListener dialogActionListener, LtrDialog ltrDialog) {
        this.view = view;
        this.callback = dialogActionListener;
        this.dialog = ltrDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        View view2 = this.view;
        // The stored view is made unclickable before onAction runs, so a second quick tap cannot
        // fire onAction again while the dialog is closing. The lock is on the view given to the
        // constructor, not on the onClick argument.
        view2.setClickable(false);
        this.callback.onAction();
        this.dialog.dismiss();
        // Accept clicks again after a short delay
        view2.postDelayed(new ReEnableClickRunnable(view2), 600L);
    }
}
