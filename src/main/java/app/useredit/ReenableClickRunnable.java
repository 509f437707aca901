/*
 * Makes the held view clickable again when run; BackClickListener posts it 600 ms after disabling
 * a view.
 */
package app.useredit;

import android.view.View;

public final class ReenableClickRunnable implements Runnable {
    public final View view;

    public ReenableClickRunnable(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        this.view.setClickable(true);
    }
}
