/*
 * Makes the held view clickable again when run; PaymentItemClickListener posts it 600 ms after
 * disabling its row.
 */
package app.ui;

import android.view.View;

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
