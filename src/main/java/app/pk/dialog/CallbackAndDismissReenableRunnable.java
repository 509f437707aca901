/*
 * Sets the stored view clickable again when run; CallbackAndDismissClickListener posts it 600 ms
 * after disabling that view.
 */
package app.pk.dialog;

import android.view.View;

public final class CallbackAndDismissReenableRunnable implements Runnable {
    public final View view;

    public CallbackAndDismissReenableRunnable(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        view.setClickable(true);
    }
}
