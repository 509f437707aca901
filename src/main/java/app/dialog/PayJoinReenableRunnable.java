/*
 * Makes the view clickable again after PayAndJoinClickListener disabled it; that listener posts it
 * with a 600 ms delay.
 */
package app.dialog;

import android.view.View;

public final class PayJoinReenableRunnable implements Runnable {
    public final View view;

    public PayJoinReenableRunnable(View view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.setClickable(true);
    }
}
