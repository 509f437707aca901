/*
 * Runnable that sets its view clickable again; HangUpTipClickListener schedules it 600 ms after
 * disabling the view.
 */
package app.ui4;

import android.view.View;

public final class HangUpTipReenableTask implements Runnable {
    public final View view;

    public HangUpTipReenableTask(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        view.setClickable(true);
    }
}
