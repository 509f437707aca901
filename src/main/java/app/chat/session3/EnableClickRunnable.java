/*
 * Runnable that makes the held view clickable again; OpenChatClickListener posts it 600 ms after
 * it disables clicks.
 */
package app.chat.session3;

import android.view.View;

public final class EnableClickRunnable implements Runnable {
    public final View view;

    public EnableClickRunnable(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        this.view.setClickable(true);
    }
}
