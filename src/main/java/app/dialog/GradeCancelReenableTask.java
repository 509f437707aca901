/*
 * Posted by GradeCancelClickListener 600 ms after a tap, it makes the stored view clickable again.
 */
package app.dialog;

import android.view.View;

public final class GradeCancelReenableTask implements Runnable {
    public final View $clickView;

    public GradeCancelReenableTask(View view) {
        this.$clickView = view;
    }

    @Override
    public final void run() {
        this.$clickView.setClickable(true);
    }
}
