/*
 * Makes the stored view clickable again; DebounceClickImageListener posts it 600 ms after
 * disabling that view.
 */
package app.click;

import android.view.View;

public final class ReenableImageClickRunnable implements Runnable {
    public final View view;

    public ReenableImageClickRunnable(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        view.setClickable(true);
    }
}
