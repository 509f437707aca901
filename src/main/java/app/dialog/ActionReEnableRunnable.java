/*
 * Makes a view clickable again when run; DelayedActionClickListener posts it 600 ms after turning
 * clicks off on its view.
 */
package app.dialog;

import android.view.View;

public final class ActionReEnableRunnable implements Runnable {
    public final View view;

    public ActionReEnableRunnable(View view) {
        this.view = view;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.view.setClickable(true);
    }
}
