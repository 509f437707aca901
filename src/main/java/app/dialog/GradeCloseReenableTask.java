/*
 * Posted by GradeCloseClickListener 600 ms after a tap, it makes the stored view clickable again.
 */
package app.dialog;

import android.view.View;

public final class GradeCloseReenableTask implements Runnable {
    public final View $clickView;

    public GradeCloseReenableTask(View view) {
        this.$clickView = view;
    }

    @Override
    public final void run() {
        this.$clickView.setClickable(true);
    }
}
