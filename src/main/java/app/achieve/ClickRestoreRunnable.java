/*
 * Re-enables clicks on a view when run, undoing an earlier setClickable(false) once its delayed
 * post fires.
 */
package app.achieve;

import android.view.View;

public final class ClickRestoreRunnable implements Runnable {
    public final View view;

    public ClickRestoreRunnable(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        this.view.setClickable(true);
    }
}
