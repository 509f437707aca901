/*
 * Click listener that closes a dialog and keeps the stored view unclickable for 600 ms, so a quick
 * second tap is ignored.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import app.ui2.LtrDialog;

public final class DelayedDismissClickListener implements View.OnClickListener {
    public final View view;
    public final Dialog dialog;

    public DelayedDismissClickListener(View view, LtrDialog dialog) {
        this.view = view;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        view.setClickable(false);
        dialog.dismiss();
        // DelayedDismissReenableRunnable runs on the view's message queue after the delay and
        // turns clickability back on.
        view.postDelayed(new DelayedDismissReenableRunnable(view), 600L);
    }
}
