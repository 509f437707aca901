/*
 * Restores clickability of the stored view when run; DebouncedClickListener posts it 600 ms after
 * disabling clicks.
 */
package app.anchor.task;

import android.view.View;

/**
 * Makes the view clickable again.
 */
public final class ReenableClickRunnable implements Runnable {
    public final View view;

    public ReenableClickRunnable(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        view.setClickable(true);
    }
}
