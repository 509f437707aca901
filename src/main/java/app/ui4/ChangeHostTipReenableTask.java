/*
 * Runnable that restores clicks on its view; ChangeHostTipClickListener posts it 600 ms after
 * turning them off.
 */
package app.ui4;

import android.view.View;

public final class ChangeHostTipReenableTask implements Runnable {
    public final View view;

    public ChangeHostTipReenableTask(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        view.setClickable(true);
    }
}
