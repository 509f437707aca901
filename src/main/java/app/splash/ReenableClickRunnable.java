/*
 * Runnable that makes one view clickable again; the beauty tips click listener posts it 600 ms
 * after disabling that view.
 */
package app.splash;

import android.view.View;

public final class ReenableClickRunnable implements Runnable {
    public final View view;

    public ReenableClickRunnable(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        view.setClickable(true);
    }
}
