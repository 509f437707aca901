/*
 * Runnable that PayClickListener posts 600 ms after a tap to make the held view clickable again.
 */
package app.click2;

import android.view.View;

public final class PayClickResetRunnable implements Runnable {
    public final View view;

    public PayClickResetRunnable(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        view.setClickable(true);
    }
}
