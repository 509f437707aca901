/*
 * Makes a view clickable again. ThrottledClickListener posts it 600 ms after a click to end its
 * lock-out.
 */
package app.dialog4;

import android.view.View;

public final class ReEnableClickRunnable implements Runnable {
    public final View view;

    public ReEnableClickRunnable(View view) {
        this.view = view;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.view.setClickable(true);
    }
}
