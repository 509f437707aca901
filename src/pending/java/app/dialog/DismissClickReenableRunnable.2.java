package app.dialog;

import android.view.View;

/**
 * Makes the view clickable again once the 600 ms lockout ends.
 */
public final class DismissClickReenableRunnable implements Runnable {
    public final View view;

    public DismissClickReenableRunnable(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        View view = this.view;
        view.setClickable(true);
    }
}
