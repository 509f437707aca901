/*
 * Turns clicks back on for the view that ImageDialogDismissListener disabled; that listener posts
 * it to run 600 ms later.
 */
package app.dialog;

import android.view.View;

public final class ImageClickReenableRunnable implements Runnable {
    public final View view;

    public ImageClickReenableRunnable(View view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.setClickable(true);
    }
}
