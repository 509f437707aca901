/*
 * A Runnable that turns clicking back on for its view when run; ClickDebounceListener posts it
 * after a delay.
 */
package analytics.params;

import android.view.View;

public final class ReenableClickRunnable implements Runnable {
    public final View view;

    public ReenableClickRunnable(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        this.view.setClickable(true);
    }
}
