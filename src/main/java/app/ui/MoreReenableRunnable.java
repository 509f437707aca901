/*
 * Restores clickability on the held view when run; MoreClickListener posts it 600 ms after a tap
 * on the game lobby's more item.
 */
package app.ui;

import android.view.View;

public final class MoreReenableRunnable implements Runnable {
    public final View view;

    public MoreReenableRunnable(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        this.view.setClickable(true);
    }
}
