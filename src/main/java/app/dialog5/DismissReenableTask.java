/*
 * Runnable that DismissThrottledClick posts to make its view clickable again once the delay ends.
 */
package app.dialog5;

import android.view.View;

public final class DismissReenableTask implements Runnable {

    public final View view;

    @Override
    public final void run() {
        view.setClickable(true);
    }

    public DismissReenableTask(View view) {
        this.view = view;
    }
}
