/*
 * Makes the view clickable again once TextCoverClickListener's 600 ms postDelayed wait after a tap
 * has passed.
 */
package live.room.ui;

import android.view.View;

public final class TextCoverClickResetRunnable implements Runnable {
    public final View throttledView;

    public TextCoverClickResetRunnable(View view) {
        this.throttledView = view;
    }

    @Override
    public final void run() {
        this.throttledView.setClickable(true);
    }
}
