/*
 * Makes the stored view clickable again when run. MatchClickListener posts it 600 ms after
 * disabling the match button.
 */
package velvoto;

import android.view.View;

public final class MatchClickEnableRunnable implements Runnable {

    public final View view;

    public MatchClickEnableRunnable(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        this.view.setClickable(true);
    }
}
