/*
 * Makes the stored view clickable again; DebounceClickLinearListener posts it 600 ms after
 * disabling that view.
 */
package app.click;

import android.view.View;

public final class ReenableLinearClickRunnable implements Runnable {
    public final View view;

    public ReenableLinearClickRunnable(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        view.setClickable(true);
    }
}
