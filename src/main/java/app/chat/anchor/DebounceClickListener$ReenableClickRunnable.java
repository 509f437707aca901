/*
 * Makes the stored view clickable again; DebounceClickListener posts it with a 600 ms delay after
 * disabling the view.
 */
package app.chat.anchor;

import android.view.View;

public final class DebounceClickListener$ReenableClickRunnable implements Runnable {
    public final View view;

    public DebounceClickListener$ReenableClickRunnable(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        this.view.setClickable(true);
    }
}
