package app.dialog5;

import android.view.View;

/**
 * Runnable that PayOrClaimClick posts to make its view clickable again once the delay ends.
 */
public final class PayOrClaimReenableTask implements Runnable {

    public final View view;

    public PayOrClaimReenableTask(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        view.setClickable(true);
    }
}
