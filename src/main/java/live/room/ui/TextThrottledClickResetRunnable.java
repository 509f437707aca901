/*
 * Turns clicks back on for the view held by TextThrottledClickListener, 600 ms after that listener
 * handled a tap.
 */
package live.room.ui;

import android.view.View;

public final class TextThrottledClickResetRunnable implements Runnable {
    public final View throttledView;

    public TextThrottledClickResetRunnable(View view) {
        this.throttledView = view;
    }

    @Override
    public final void run() {
        this.throttledView.setClickable(true);
    }
}
