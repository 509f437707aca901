/*
 * Runnable that makes the held view clickable again when run, so a view can be disabled and then
 * re-enabled by posting it.
 */
package lorrirel;

import android.view.View;

public final class ReenableClickRunnable implements Runnable {

    public final View button;

    public ReenableClickRunnable(View view) {
        this.button = view;
    }

    @Override
    public final void run() {
        this.button.setClickable(true);
    }
}
