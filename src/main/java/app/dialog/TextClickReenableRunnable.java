/*
 * Sets the view clickable again when TextDialogDismissListener's 600 ms delayed post fires after
 * the dialog is dismissed.
 */
package app.dialog;

import android.view.View;

public final class TextClickReenableRunnable implements Runnable {
    public final View view;

    public TextClickReenableRunnable(View view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.setClickable(true);
    }
}
