/*
 * Posted 600 ms after a click by DismissOnClickListener2, it ends the click block on the held
 * view.
 */
package app.dialog5;

import android.view.View;

public final class ReenableClickRunnable implements Runnable {
    public final View view;

    public ReenableClickRunnable(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        this.view.setClickable(true);
    }
}
