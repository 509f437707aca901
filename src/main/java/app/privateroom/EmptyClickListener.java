package app.privateroom;

import android.view.View;

/**
 * Ignores the clicked view; the field read below is its only effect.
 */
public final class EmptyClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        // Reading the field triggers the class initializer.
        int initTrigger = PrivateRoomClickTarget.initTrigger;
    }
}
