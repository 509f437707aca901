/*
 * Posted 600 ms after a click by ClosePopupOnClickListener, it ends the click block on the held
 * view.
 */
package app.dialog5;

import android.view.View;

public final class ReenablePopupViewRunnable implements Runnable {
    public final View view;

    public ReenablePopupViewRunnable(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        this.view.setClickable(true);
    }
}
