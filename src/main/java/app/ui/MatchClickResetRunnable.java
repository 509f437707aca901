/*
 * Runnable that makes the held view clickable again; MatchClickResetRunnable is posted by
 * MatchVideoClickListener 600 ms after it disables the animation view.
 */
package app.ui;

import android.view.View;

public final class MatchClickResetRunnable implements Runnable {

    public final View view;

    public MatchClickResetRunnable(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        view.setClickable(true);
    }
}
