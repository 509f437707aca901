/*
 * Runnable that ActionDismissClick posts to make its view clickable again once the delay ends.
 */
package app.dialog5;

import android.view.View;

public final class ActionReenableTask implements Runnable {

    public final View view;

    @Override
    public final void run() {
        view.setClickable(true);
    }

    public ActionReenableTask(View view) {
        this.view = view;
    }
}
