/*
 * Makes the stored view clickable again when run; CallbackOnlyClickListener posts it 600 ms after
 * disabling that view.
 */
package app.pk.dialog;

import android.view.View;

public final class CallbackOnlyReenableRunnable implements Runnable {
    public final View view;

    public CallbackOnlyReenableRunnable(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        view.setClickable(true);
    }
}
