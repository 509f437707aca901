/*
 * Runnable posted by ActionClickListener that makes its stored view clickable again, which ends
 * the debounce window.
 */
package live.room.ui;

import android.view.View;

public final class ActionClickReenabler implements Runnable {

    public final View view;

    public ActionClickReenabler(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        view.setClickable(true);
    }
}
