/*
 * Holder that ties a recommended video to its player view, its player listener and the list
 * position it plays at, so all four travel as one value.
 */
package app.ui;

import chat.beltevik.videocall.lib_commons.model.video.RecoVideoEntity;

import com.google.android.exoplayer2.ui.StyledPlayerView;

import app.player2.PlayerListener;

public final class VideoPlayItem {
    public final PlayerListener controller;
    public final int position;
    public final StyledPlayerView playerView;
    public final RecoVideoEntity video;

    public VideoPlayItem(StyledPlayerView playerView, RecoVideoEntity video, PlayerListener controller, int position) {
        this.playerView = playerView;
        this.video = video;
        this.controller = controller;
        this.position = position;
    }
}
