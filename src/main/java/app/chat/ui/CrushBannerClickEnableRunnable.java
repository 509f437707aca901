/*
 * Makes the held view clickable again when run; the crush banner listener posts it 600 ms after a
 * tap.
 */
package app.chat.ui;

import android.view.View;

public final class CrushBannerClickEnableRunnable implements Runnable {
    public final View view;

    public CrushBannerClickEnableRunnable(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        this.view.setClickable(true);
    }
}
