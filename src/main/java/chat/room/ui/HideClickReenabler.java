/*
 * Runnable that makes its view clickable again; HideViewClickListener posts it 600 ms after each
 * tap.
 */
package chat.room.ui;

import android.view.View;

public final class HideClickReenabler implements Runnable {
    public final View view;

    public HideClickReenabler(View view2) {
        this.view = view2;
    }

    @Override
    public final void run() {
        this.view.setClickable(true);
    }
}
