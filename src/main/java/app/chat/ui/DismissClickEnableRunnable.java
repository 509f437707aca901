/*
 * Makes the held view clickable again when run; the popup dismiss listener posts it 600 ms after a
 * tap.
 */
package app.chat.ui;

import android.view.View;

public final class DismissClickEnableRunnable implements Runnable {
    public final View refreshIcon;

    public DismissClickEnableRunnable(View view) {
        this.refreshIcon = view;
    }

    @Override
    public final void run() {
        this.refreshIcon.setClickable(true);
    }
}
