/*
 * Sets the held view clickable again when run, undoing a click listener's temporary disable.
 */
package app.dialog;

import android.view.View;

public final class ClickReenableRunnable implements Runnable {
    public final View view;

    public ClickReenableRunnable(View view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.setClickable(true);
    }
}
