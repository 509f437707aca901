package app.dialog5;

import android.view.View;

/**
 * Runnable that DismissInvokeClick posts to make its view clickable again once the delay ends.
 */
public final class DismissInvokeReenableTask implements Runnable {

    public final View view;

    @Override
    public final void run() {
        view.setClickable(true);
    }

    public DismissInvokeReenableTask(View view) {
        this.view = view;
    }
}
