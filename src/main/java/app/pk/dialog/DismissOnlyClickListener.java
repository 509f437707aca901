/*
 * On click, disables the stored view, dismisses the LtrDialog without running any callback, and
 * re-enables the view 600 ms later.
 */
package app.pk.dialog;

import android.view.View;
import android.widget.TextView;

import app.ui2.LtrDialog;

/**
 * Click listener for button that only dismisses the dialog (no callback)
 */
public final class DismissOnlyClickListener implements View.OnClickListener {
    public final View view;
    public final LtrDialog dialog;

    /**
     * The stored TextView, not the v passed to onClick, is the view that gets locked and unlocked.
     */
    public DismissOnlyClickListener(TextView view, LtrDialog dialog) {
        this.view = view;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        view.setClickable(false);
        dialog.dismiss();
        view.postDelayed(new DismissOnlyReenableRunnable(view), 600);
    }
}
