package app.player.noop;

import app.player.PlayerListener;

import app.player.PlayerType;

/**
 * Stands in where a listener is required: every callback does nothing and getType reports
 * PlayerType.None.
 */
public final class NoOpPlayerListener implements PlayerListener {

    @Override
    public final void onStart() {
    }

    @Override
    public final void onPause() {
    }

    @Override
    public final PlayerType getType() {
        return PlayerType.None;
    }

    @Override
    public final void onResume() {
    }

    @Override
    public final void onRelease() {
    }

    @Override
    public final void onStop() {
    }
}
