/*
 * Posted 600 ms after a click by CloseFragmentOnClickListener, it makes the held view clickable
 * again.
 */
package app.dialog5;

import android.view.View;

public final class ReenableFragmentRunnable implements Runnable {
    public final View view;

    public ReenableFragmentRunnable(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        this.view.setClickable(true);
    }
}
