/*
 * Runnable that makes its view clickable again; UtilClickListener posts it 600 ms after disabling
 * the view.
 */
package app.liveroom.ui;

import android.view.View;

public final class ReEnableClickRunnable implements Runnable {
    public final View view;

    public ReEnableClickRunnable(View v) {
        this.view = v;
    }

    @Override
    public final void run() {
        this.view.setClickable(true);
    }
}
