/*
 * Debounces a dismiss: the click disables the view, dismisses the dialog, and a
 * DelayedClickReenableRunnable re-enables the view after 600 ms. The dialog is not null-checked,
 * so it must be non-null.
 */
package app.dialog;

import android.app.Dialog;
import android.view.View;

import app.ui2.LtrDialog;

public final class ViewDialogDismissClickListener implements View.OnClickListener {
    public final View view;
    public final Dialog dialog;

    public ViewDialogDismissClickListener(View view, LtrDialog dialog) {
        this.view = view;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        view.setClickable(false);
        dialog.dismiss();
        view.postDelayed(new DelayedClickReenableRunnable(view), 600);
    }
}
