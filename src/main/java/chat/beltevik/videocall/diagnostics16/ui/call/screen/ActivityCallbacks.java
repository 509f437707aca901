package chat.beltevik.videocall.diagnostics16.ui.call.screen;

/**
 * Callbacks that CallScreenActivity implements and receives.
 */
public interface ActivityCallbacks {
    void onProximityChanged(float distance);
    void onVolumeChanged(int volume, double gain);
    void onAudioRouteChanged(boolean enabled, double value, boolean active, String route, float level);
    void onRecordingStateChanged(boolean recording, boolean paused, double value, boolean enabled, int count, float level);
    void onSessionUpdated(int count, float factor, int index, boolean enabled, float size, String text, boolean visible, double value, long time);
    void onClockTick(long time);
}
