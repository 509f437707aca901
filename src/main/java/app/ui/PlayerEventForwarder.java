/*
 * Player listener that relays each callback to whatever PlayerListener the owner holds in
 * playerHolder at that moment. The holder is read on every event, so when VideoFlowCollector
 * stores a new item's controller there, later events go to that controller. Events that arrive
 * while the holder is null are dropped.
 */
package app.ui;

import app.player2.PlayerListener;

public final class PlayerEventForwarder implements PlayerListener {
    public final RecoVideoAdapter owner;

    public PlayerEventForwarder(RecoVideoAdapter recoVideoAdapter) {
        this.owner = recoVideoAdapter;
    }

    @Override
    public final void onMediaIdChanged(String str) {
        PlayerListener playerListener = owner.playerHolder;
        if (playerListener != null) {
            playerListener.onMediaIdChanged(str);
        }
    }

    @Override
    public final void onError(Exception exc) {
        PlayerListener playerListener = owner.playerHolder;
        if (playerListener != null) {
            playerListener.onError(exc);
        }
    }

    @Override
    public final void onIsPlayingChanged(boolean z) {
        PlayerListener playerListener = owner.playerHolder;
        if (playerListener != null) {
            playerListener.onIsPlayingChanged(z);
        }
    }

    @Override
    public final void onPositionChanged(long j, long j2) {
        PlayerListener playerListener = owner.playerHolder;
        if (playerListener != null) {
            playerListener.onPositionChanged(j, j2);
        }
    }

    @Override
    public final void onRenderedFirstFrame() {
        // The helper's initialize runs before forwarding, even when there is no holder.
        PlayerListener.PlayerListenerHelpers.initialize();
        PlayerListener playerListener = owner.playerHolder;
        if (playerListener != null) {
            playerListener.onRenderedFirstFrame();
        }
    }
}
