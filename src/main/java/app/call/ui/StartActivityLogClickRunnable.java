package app.call.ui;

import android.view.View;

/**
 * Makes the view clickable again once the post delay has passed.
 */
public final class StartActivityLogClickRunnable implements Runnable {
    public final View view;

    public StartActivityLogClickRunnable(View view1) {
        this.view = view1;
    }

    @Override
    public final void run() {
        this.view.setClickable(true);
    }
}
