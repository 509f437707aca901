/*
 * Makes the stored view clickable again when run; PkCancelClickListener posts it 600 ms after
 * disabling that view.
 */
package app.pk.dialog;

import android.view.View;

public final class PkCancelReenableRunnable implements Runnable {
    public final View view;

    public PkCancelReenableRunnable(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        view.setClickable(true);
    }
}
