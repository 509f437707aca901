/*
 * Runnable that makes the held view clickable again after CloseClickListener2 has disabled it for
 * a close tap.
 */
package app.profile3;

import android.view.View;

public final class CloseClickReenableRunnable implements Runnable {
    public final View clickedView;

    public CloseClickReenableRunnable(View view) {
        this.clickedView = view;
    }

    @Override
    public final void run() {
        this.clickedView.setClickable(true);
    }
}
