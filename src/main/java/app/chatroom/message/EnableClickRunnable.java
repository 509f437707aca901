/*
 * Runnable that makes the stored view clickable again; DebounceClickListener posts it after a 600
 * ms delay.
 */
package app.chatroom.message;

import android.view.View;

public final class EnableClickRunnable implements Runnable {
    public final View view;

    public EnableClickRunnable(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        view.setClickable(true);
    }
}
