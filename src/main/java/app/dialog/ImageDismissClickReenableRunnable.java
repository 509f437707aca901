/*
 * Makes the held view clickable again; ImageDismissClickListener posts it 600 ms after disabling
 * that view.
 */
package app.dialog;

import android.view.View;

public final class ImageDismissClickReenableRunnable implements Runnable {
    public final View view;

    public ImageDismissClickReenableRunnable(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        View view = this.view;
        view.setClickable(true);
    }
}
