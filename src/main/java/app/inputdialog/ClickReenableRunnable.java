/*
 * Makes the held view clickable again when run. ConfirmClickListener posts it 600 ms after
 * disabling that same view.
 */
package app.inputdialog;

import android.view.View;

public final class ClickReenableRunnable implements Runnable {
    public final View targetView;

    public ClickReenableRunnable(View targetView) {
        this.targetView = targetView;
    }

    @Override
    public final void run() {
        targetView.setClickable(true);
    }
}
