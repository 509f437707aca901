/*
 * When run, makes the held view clickable again, ending a tap lock after a posted delay.
 */
package app.pay.ui;

import android.view.View;

public final class ThrottleResetRunnable implements Runnable {
    public final View view;

    public ThrottleResetRunnable(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        view.setClickable(true);
    }
}
