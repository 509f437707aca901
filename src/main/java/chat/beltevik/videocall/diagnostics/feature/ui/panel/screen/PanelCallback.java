/*
 * Declares the events a panel screen receives: a refresh, frame updates, video quality changes,
 * track removal and playback stopping.
 */
package chat.beltevik.videocall.diagnostics.feature.ui.panel.screen;

public interface PanelCallback {
    void refreshPanel();
    void onFrameUpdate(int returns, float floor, int count);
    void onVideoQualityChanged(double upperBound, double value, int index, long now);
    void onTrackRemoved(int returns);
    void onPlaybackStopped(boolean returns, long value);
}
