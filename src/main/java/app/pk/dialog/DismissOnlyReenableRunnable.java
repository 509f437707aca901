/*
 * Makes the stored view clickable again when run; DismissOnlyClickListener posts it 600 ms after
 * disabling that view.
 */
package app.pk.dialog;

import android.view.View;

public final class DismissOnlyReenableRunnable implements Runnable {
    public final View view;

    public DismissOnlyReenableRunnable(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        view.setClickable(true);
    }
}
