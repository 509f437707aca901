/*
 * Runnable posted with a delay to make a view clickable again, ending a tap-debounce window.
 */
package app.game.fragment;

import android.view.View;

public final class ReenableClickRunnable implements Runnable {
    public final View view;

    public ReenableClickRunnable(View view) {
        this.view = view;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.view.setClickable(true);
    }
}
