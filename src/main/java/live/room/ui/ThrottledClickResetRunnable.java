/*
 * Switches the held view back to clickable; ThrottledClickListener posts one 600 ms after each
 * handled tap.
 */
package live.room.ui;

import android.view.View;

public final class ThrottledClickResetRunnable implements Runnable {
    public final View throttledView;

    public ThrottledClickResetRunnable(View view) {
        this.throttledView = view;
    }

    @Override
    public final void run() {
        this.throttledView.setClickable(true);
    }
}
