/*
 * Makes the stored view clickable again; DebounceClickConstraintListener posts it 600 ms after
 * disabling that view.
 */
package app.click;

import android.view.View;

public final class ReenableConstraintClickRunnable implements Runnable {
    public final View view;

    public ReenableConstraintClickRunnable(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        view.setClickable(true);
    }
}
