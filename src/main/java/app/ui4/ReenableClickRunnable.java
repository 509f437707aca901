/*
 * Runnable that makes the captured view clickable again; NotFocusTipListener posts it to end its
 * 600 ms tap block.
 */
package app.ui4;

import android.view.View;

public final class ReenableClickRunnable implements Runnable {

    public final View val$view;

    public ReenableClickRunnable(View view) {
        val$view = view;
    }

    @Override
    public final void run() {
        val$view.setClickable(true);
    }
}
