package app.ui;

import android.view.View;

/**
 * Makes the view clickable again when the delayed post runs.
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
