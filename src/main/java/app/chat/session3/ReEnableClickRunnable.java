/*
 * Runnable that makes the held view clickable again; CallClickListener posts it 600 ms after a
 * click disables the view.
 */
package app.chat.session3;

import android.view.View;

public final class ReEnableClickRunnable implements Runnable {
    public final View view;

    public ReEnableClickRunnable(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        this.view.setClickable(true);
    }
}
