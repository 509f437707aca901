/*
 * Runnable that makes its view clickable again; ThrottleClickListener posts it 600 ms after
 * disabling the view.
 */
package chat.room.ui;

import android.view.View;

public final class ClickReenabler implements Runnable {
    public final View view;

    public ClickReenabler(View view2) {
        this.view = view2;
    }

    @Override
    public final void run() {
        this.view.setClickable(true);
    }
}
