/*
 * Re-enables clicks on the view that CloseDialogClickListener disabled, once that listener's 600
 * ms delayed post fires.
 */
package app.dialog;

import android.view.View;

public final class CloseReenableRunnable implements Runnable {
    public final View view;

    public CloseReenableRunnable(View view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.setClickable(true);
    }
}
