/*
 * Sets the stored view clickable again; DismissWithCallbackClickListener posts it 600 ms after
 * disabling that view.
 */
package app.pk.dialog;

import android.view.View;

public final class DismissWithCallbackReenableRunnable implements Runnable {
    public final View view;

    public DismissWithCallbackReenableRunnable(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        view.setClickable(true);
    }
}
