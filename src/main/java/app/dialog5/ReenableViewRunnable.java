/*
 * Posted 600 ms after a click by ConfirmOnClickListener, it makes the held view clickable again.
 */
package app.dialog5;

import android.view.View;

public final class ReenableViewRunnable implements Runnable {
    public final View view;

    public ReenableViewRunnable(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        this.view.setClickable(true);
    }
}
