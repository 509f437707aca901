/*
 * Sets the stored view clickable again when run; CloseClickListener posts it 600 ms after
 * disabling the close icon.
 */
package app.gift;

import android.view.View;

public final class CloseReenableRunnable implements Runnable {
    public final View view;

    public CloseReenableRunnable(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        this.view.setClickable(true);
    }
}
