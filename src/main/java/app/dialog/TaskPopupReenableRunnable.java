/*
 * Makes the held view clickable again; TaskPopupClickListener posts it 600 ms after disabling it.
 */
package app.dialog;

import android.view.View;

public final class TaskPopupReenableRunnable implements Runnable {
    public final View view;

    public TaskPopupReenableRunnable(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        View view = this.view;
        view.setClickable(true);
    }
}
