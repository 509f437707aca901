/*
 * Runnable that makes the captured view clickable again; RejectCallTipListener posts it to end its
 * 600 ms tap block.
 */
package app.ui4;

import android.view.View;

public final class ReenableRejectRunnable implements Runnable {

    public final View val$view;

    public ReenableRejectRunnable(View view) {
        val$view = view;
    }

    @Override
    public final void run() {
        val$view.setClickable(true);
    }
}
