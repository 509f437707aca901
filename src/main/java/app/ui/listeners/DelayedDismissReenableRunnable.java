/*
 * Runnable that turns the stored view's clickability back on; DelayedDismissClickListener posts it
 * 600 ms after a click.
 */
package app.ui.listeners;

import android.view.View;

public final class DelayedDismissReenableRunnable implements Runnable {
    public final View val$view;

    public DelayedDismissReenableRunnable(View view) {
        this.val$view = view;
    }

    @Override
    public final void run() {
        val$view.setClickable(true);
    }
}
