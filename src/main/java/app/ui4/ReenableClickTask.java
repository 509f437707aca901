/*
 * Runnable that makes its view clickable again; CountdownModel posts it 600 ms after disabling the
 * view.
 */
package app.ui4;

import android.view.View;

public final class ReenableClickTask implements Runnable {
    public final View view;

    public ReenableClickTask(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        view.setClickable(true);
    }
}
