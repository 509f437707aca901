/*
 * Runnable that makes the stored view clickable again; TextClickFinish posts it 600 ms after
 * disabling that view.
 */
package app.ui4;

import android.view.View;

public final class TextClickFinishReenable implements Runnable {
    public final View view;
    public TextClickFinishReenable(View view) {
        this.view = view;
    }

    public final void run() {
        this.view.setClickable(true);
    }
}
