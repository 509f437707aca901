package app.ui;

import android.view.View;

/**
 * Task to reset clickable state after delay
 */
public final class ClickableResetTask implements Runnable {
    /**
     * The same view that was disabled; run re-enables it.
     */
    public final View view;

    public ClickableResetTask(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        view.setClickable(true);
    }
}
