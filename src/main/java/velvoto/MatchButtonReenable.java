/*
 * Posted by MatchButtonClick 600 ms after a click, this makes the button clickable again after the
 * click disabled it.
 */
package velvoto;

import android.view.View;

public final class MatchButtonReenable implements Runnable {
    public final View view;

    public MatchButtonReenable(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        // Until this runs, repeated taps within the 600 ms window are ignored by the disabled
        // view.
        this.view.setClickable(true);
    }
}
