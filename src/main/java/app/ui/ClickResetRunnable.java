/*
 * Runnable that restores clickability of the held view; ItemClickHandler posts it 600 ms after a
 * tap.
 */
package app.ui;

import android.view.View;

public final class ClickResetRunnable implements Runnable {

    public final View view;

    public ClickResetRunnable(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        view.setClickable(true);
    }
}
