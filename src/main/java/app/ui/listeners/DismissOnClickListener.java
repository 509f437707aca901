/*
 * Click listener that dismisses its dialog while blocking taps on the stored view for 600 ms;
 * LiveProfileEditDialog attaches it to its backdrop container.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import app.ui2.LtrDialog;

public final class DismissOnClickListener implements View.OnClickListener {
    public final View view;
    public final Dialog dialog;

    public DismissOnClickListener(View view, LtrDialog dialog) {
        this.view = view;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Clickability goes off before dismiss, so a double tap inside the delay does not start a
        // second dismiss.
        view.setClickable(false);
        dialog.dismiss();
        view.postDelayed(new DismissOnClickReenableRunnable(view), 600L);
    }
}
