/*
 * Runnable that makes the held view clickable again; ReplayClickListener posts it 600 ms after
 * disabling its view.
 */
package app.chat.input;

import android.view.View;

public final class ResetClickableRunnable implements Runnable {
    public final View view;

    public ResetClickableRunnable(View view) {
        this.view = view;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.view.setClickable(true);
    }
}
