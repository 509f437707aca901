package tasks;

import android.view.View;

/**
 * Posted by a view to lay itself out again on the next frame; type 2 is the relayout the tab view
 * posts after rebuilding its items.
 */
public final class TaskRunnable implements Runnable {
    public final View view;
    public final int type;

    public TaskRunnable(View view, int type) {
        this.view = view;
        this.type = type;
    }

    @Override
    public void run() {
        view.requestLayout();
    }
}
