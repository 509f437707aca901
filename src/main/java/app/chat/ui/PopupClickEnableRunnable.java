/*
 * Makes the held view clickable again when run; the popup open listener posts it 600 ms after a
 * tap.
 */
package app.chat.ui;

import android.view.View;

public final class PopupClickEnableRunnable implements Runnable {
    public final View pop;

    public PopupClickEnableRunnable(View view) {
        this.pop = view;
    }

    @Override
    public final void run() {
        this.pop.setClickable(true);
    }
}
