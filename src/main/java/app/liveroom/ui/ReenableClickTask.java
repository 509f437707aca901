/*
 * Makes the held view clickable again when run; ClickSlideOutListener posts it 600 ms after
 * disabling clicks.
 */
package app.liveroom.ui;

import android.view.View;

public final class ReenableClickTask implements Runnable {
    public final View view;

    public ReenableClickTask(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        this.view.setClickable(true);
    }
}
