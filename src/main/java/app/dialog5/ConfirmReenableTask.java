package app.dialog5;

import android.view.View;

/**
 * Runnable that ConfirmDismissClick posts to make its view clickable again once the delay ends.
 */
public final class ConfirmReenableTask implements Runnable {

    public final View view;

    @Override
    public final void run() {
        view.setClickable(true);
    }

    public ConfirmReenableTask(View view) {
        this.view = view;
    }
}
