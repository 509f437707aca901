/*
 * Makes the stored view clickable again; FinishOnClickListener posts it 600 ms after disabling
 * that view.
 */
package app.click;

import android.view.View;

public final class ReenableFinishClickRunnable implements Runnable {
    public final View view;

    public ReenableFinishClickRunnable(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        view.setClickable(true);
    }
}
