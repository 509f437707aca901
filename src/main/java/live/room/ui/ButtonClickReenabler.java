/*
 * Runnable posted by ButtonClickListener that turns clickability back on for the view it holds.
 */
package live.room.ui;

import android.view.View;

public final class ButtonClickReenabler implements Runnable {

    public final View view;

    public ButtonClickReenabler(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        this.view.setClickable(true);
    }
}
