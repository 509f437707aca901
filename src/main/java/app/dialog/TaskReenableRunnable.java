/*
 * Restores clicks on the view that TaskOpenClickListener disabled; it runs from that listener's
 * 600 ms delayed post.
 */
package app.dialog;

import android.view.View;

public final class TaskReenableRunnable implements Runnable {
    public final View view;

    public TaskReenableRunnable(View view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.setClickable(true);
    }
}
