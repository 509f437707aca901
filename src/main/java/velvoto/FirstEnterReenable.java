/*
 * Posted by FirstEnterClick with a 600 ms delay to make the clicked view clickable again after the
 * click disabled it.
 */
package velvoto;

import android.view.View;

public final class FirstEnterReenable implements Runnable {
    public final View view;

    public FirstEnterReenable(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        // Holding only the view keeps this task small enough to pass to View.postDelayed.
        this.view.setClickable(true);
    }
}
