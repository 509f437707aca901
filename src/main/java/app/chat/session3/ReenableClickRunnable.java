/*
 * Runnable that makes its view clickable again; it is posted with a delay to end a click lockout.
 */
package app.chat.session3;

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
