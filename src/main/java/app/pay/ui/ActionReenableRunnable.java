/*
 * Runs as a delayed task that makes the held view clickable again, ending a tap lock.
 */
package app.pay.ui;

import android.view.View;

public final class ActionReenableRunnable implements Runnable {
    public final View view;

    public ActionReenableRunnable(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        view.setClickable(true);
    }
}
