/*
 * Restores clickability of the view that CoverClickListener disabled, run 600 ms after each tap
 * through postDelayed.
 */
package live.room.ui;

import android.view.View;

public final class CoverClickResetRunnable implements Runnable {
    public final View throttledView;

    public CoverClickResetRunnable(View view) {
        this.throttledView = view;
    }

    @Override
    public final void run() {
        this.throttledView.setClickable(true);
    }
}
