/*
 * Makes the stored view clickable again when run; MinimizeClickListener posts it 600 ms after
 * disabling that view.
 */
package app.pk.dialog;

import android.view.View;

public final class MinimizeReenableRunnable implements Runnable {
    public final View view;

    public MinimizeReenableRunnable(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        view.setClickable(true);
    }
}
