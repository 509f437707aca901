/*
 * Re-enables clicks on the view that ViewDialogDismissClickListener disabled; it runs when that
 * listener's 600 ms delayed post fires.
 */
package app.dialog;

import android.view.View;

public final class DelayedClickReenableRunnable implements Runnable {
    public final View view;

    public DelayedClickReenableRunnable(View view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.setClickable(true);
    }
}
