package chat.beltevik.videocall.filler.screen.display.idle;

/**
 * Callbacks that FillerActivity implements and receives.
 */
public interface ScreenEventListener {
    void onStateChanged(long timestamp, boolean enabled, int count, boolean visible, boolean active, double value, int index, String label);
    void onDataUpdated(boolean enabled, int width, int height, float scale, String label, int index, int count, boolean visible, long timestamp);
    void onEventReceived(String label, double value, int count, double weight);
    void onSyncRequested(boolean enabled, double value, long timestamp, boolean visible, double weight, double factor);
    void onConfigChanged(boolean enabled, String label, boolean visible, String name, boolean active, int width, int height, long timestamp, String tag);
    void onTickEvent(int count, float scale, long timestamp, double value, long delay, float alpha, boolean enabled);
    void onScaleChanged(float scale, int count, float alpha);
    void onPlaybackChanged(float scale, boolean enabled, double value, String label, int count, String name, int width, int height, long timestamp);
    void onNotified(boolean enabled, String label);
    void onRefresh();
}
