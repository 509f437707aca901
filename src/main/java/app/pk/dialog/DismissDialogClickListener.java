/*
 * On click, disables the stored view, dismisses the LtrDialog and posts a runnable that makes the
 * view clickable again 600 ms later.
 */
package app.pk.dialog;

import android.view.View;
import android.widget.TextView;

import app.ui2.LtrDialog;

/**
 * Click listener for dismiss/close button - closes the dialog
 */
public final class DismissDialogClickListener implements View.OnClickListener {
    public final View view;
    public final LtrDialog dialog;

    /**
     * The stored TextView, not the v passed to onClick, is the view that gets locked and unlocked.
     */
    public DismissDialogClickListener(TextView view, LtrDialog dialog) {
        this.view = view;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        view.setClickable(false);
        dialog.dismiss();
        view.postDelayed(new DismissDialogReenableRunnable(view), 600);
    }
}
