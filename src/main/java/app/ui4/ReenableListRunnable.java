/*
 * Runnable that makes the captured view clickable again; ShowListTipListener posts it to end its
 * 600 ms tap block.
 */
package app.ui4;

import android.view.View;

public final class ReenableListRunnable implements Runnable {

    public final View val$view;

    public ReenableListRunnable(View view) {
        val$view = view;
    }

    @Override
    public final void run() {
        val$view.setClickable(true);
    }
}
