/*
 * Posted 600 ms after a click by DismissDialogOnClickListener, it turns clicks on the held view
 * back on.
 */
package app.dialog5;

import android.view.View;

public final class ReenableDialogViewRunnable implements Runnable {
    public final View view;

    public ReenableDialogViewRunnable(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        this.view.setClickable(true);
    }
}
