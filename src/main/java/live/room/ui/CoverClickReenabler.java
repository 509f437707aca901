/*
 * Runnable posted by CoverClickListener2 that makes the cover view clickable again once its delay
 * ends.
 */
package live.room.ui;

import android.view.View;

public final class CoverClickReenabler implements Runnable {

    public final View view;

    public CoverClickReenabler(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        view.setClickable(true);
    }
}
