/*
 * Click listener whose modes 0 and 1 do nothing, so attaching it with those modes only makes a
 * view clickable and consumes its taps.
 */
package app.ui.listeners;

import android.view.View;

import app.liveroom3.PiPController;

public final class ModeClickListener implements View.OnClickListener {
    public final int mode;

    public ModeClickListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
            case 1:
                // no-op
                break;
            default:
                boolean autoPip = PiPController.autoPip;
                break;
        }
    }
}
