/*
 * Runnable posted by ShowClickListener that makes the text view clickable again after the 600 ms
 * debounce.
 */
package live.room.ui;

import android.view.View;

public final class ShowClickReenabler implements Runnable {
    public final View view;

    public ShowClickReenabler(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        this.view.setClickable(true);
    }
}
