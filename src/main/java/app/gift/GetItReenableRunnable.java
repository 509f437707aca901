/*
 * Sets the stored view clickable again when run; GetItClickListener posts it 600 ms after a tap
 * disables the button.
 */
package app.gift;

import android.view.View;

public final class GetItReenableRunnable implements Runnable {
    public final View view;

    public GetItReenableRunnable(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        this.view.setClickable(true);
    }
}
