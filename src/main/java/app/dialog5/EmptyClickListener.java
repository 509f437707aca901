package app.dialog5;

import android.view.View;

// Only reads a static of the dialog; the click has no other effect.
public final class EmptyClickListener implements View.OnClickListener {

    /**
     * Attaching any click listener makes the view clickable, so taps stop here.
     */
    @Override
    public final void onClick(View v) {
        int i = RoomBackgroundDetailDialog.INITIAL_VALUE;
    }
}
