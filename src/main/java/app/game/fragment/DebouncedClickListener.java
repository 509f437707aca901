/*
 * Handles a tap on a game fragment layout by opening the fragment's live-title link. It turns
 * clicking off on that layout and posts a runnable on it 600 ms later.
 */
package app.game.fragment;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import upload.DeeplinkRouter;

public final class DebouncedClickListener implements View.OnClickListener {
    public final GameFragment controller;
    public final View view;

    public DebouncedClickListener(ConstraintLayout constraintLayout, GameFragment gameFragment) {
        this.view = constraintLayout;
        this.controller = gameFragment;
    }

    // Ignores repeated taps until the view is re-enabled after a short delay.
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.view.setClickable(false);
        GameFragment gameFragment = this.controller;
        // With an empty title nothing opens, but clicking is still turned off and the delayed
        // runnable is still posted.
        if (gameFragment.getStrLiveTitle().length() > 0) {
            DeeplinkRouter.INSTANCE.open(gameFragment.requireActivity(), gameFragment.getStrLiveTitle());
        }
        this.view.postDelayed(new ReenableClickRunnable(this.view), 600L);
    }
}
