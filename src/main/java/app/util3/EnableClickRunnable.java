/*
 * Runnable that restores clickability on one view; DisableAfterClickListener posts it 600 ms after
 * disabling that view.
 */
package app.util3;

import android.view.View;

public final class EnableClickRunnable implements Runnable {
    public final View view;

    public EnableClickRunnable(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        view.setClickable(true);
    }
}
