/*
 * Runnable that makes its view clickable again when run; DailyTaskClickListener posts it 600 ms
 * after a tap.
 */
package task.ui2;

import android.view.View;

public final class ClickEnableRunnable implements Runnable {
    public final View view;

    public ClickEnableRunnable(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        this.view.setClickable(true);
    }
}
