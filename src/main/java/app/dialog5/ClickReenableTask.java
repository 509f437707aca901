/*
 * Runnable that ThrottledClickListener posts to make its view clickable again after the 600 ms
 * delay.
 */
package app.dialog5;

import android.view.View;

public final class ClickReenableTask implements Runnable {

    public final View view;

    public ClickReenableTask(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        view.setClickable(true);
    }
}
