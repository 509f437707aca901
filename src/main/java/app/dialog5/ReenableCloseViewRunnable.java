/*
 * Posted 600 ms after a click by CloseDialogOnClickListener, it makes the close view clickable
 * again.
 */
package app.dialog5;

import android.view.View;

public final class ReenableCloseViewRunnable implements Runnable {
    public final View view;

    public ReenableCloseViewRunnable(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        this.view.setClickable(true);
    }
}
