/*
 * Runnable that makes the held view clickable again; it is posted with a delay so a tapped view
 * re-enables itself.
 */
package app.flow2;

import android.view.View;

public final class ClickReenableRunnable implements Runnable {
    public final View view;

    public ClickReenableRunnable(View view) {
        this.view = view;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.view.setClickable(true);
    }
}
