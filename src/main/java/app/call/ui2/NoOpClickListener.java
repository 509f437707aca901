package app.call.ui2;

import android.view.View;

import chat.beltevik.videocall.internal.widget.CallAnimLayout;

/**
 * Handles a click without changing any state.
 */
public final class NoOpClickListener implements View.OnClickListener {

    @Override 
    public final void onClick(View view) {
        // Only reads a static of CallAnimLayout; the click has no other effect.
        int i = CallAnimLayout.INITIAL_STATE;
    }
}
