/*
 * Makes the held view clickable again; ImageCloseClickListener posts it 600 ms after disabling
 * that view.
 */
package app.dialog;

import android.view.View;

public final class ImageCloseClickReenableRunnable implements Runnable {
    public final View view;

    public ImageCloseClickReenableRunnable(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        View view = this.view;
        view.setClickable(true);
    }
}
