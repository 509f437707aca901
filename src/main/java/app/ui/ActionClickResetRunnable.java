/*
 * Runnable that makes the held view clickable again; ActionClickListener posts it 600 ms after
 * disabling its button.
 */
package app.ui;

import android.view.View;

public final class ActionClickResetRunnable implements Runnable {

    public final View view;

    public ActionClickResetRunnable(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        view.setClickable(true);
    }
}
