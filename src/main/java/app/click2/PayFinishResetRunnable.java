/*
 * Runnable posted by PayFinishClickListener 600 ms after a tap to restore clickability on the held
 * view.
 */
package app.click2;

import android.view.View;

public final class PayFinishResetRunnable implements Runnable {
    public final View view;

    public PayFinishResetRunnable(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        view.setClickable(true);
    }
}
