/*
 * Empty click listener: once set, its view consumes taps and does nothing.
 */
package app.liveroom.ui;

import android.view.View;

public final class NoOpClickListener implements android.view.View.OnClickListener {
    public NoOpClickListener() {
    }

    @Override
    public final void onClick(View v) {
    }
}
