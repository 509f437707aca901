package chat.beltevik.videocall.ui.screens.common.widgets.demo;

/**
 * Callbacks that WidgetDemoActivity implements and receives.
 */
public interface ScreenCallbacks {
    void onLayoutUpdated(long start, long end, int flags);
    void onMediaEvent(String source, boolean playing, float volume, float speed, long position, String title, float progress);
    void onRefreshRequested(String reason, float progress, long delay, boolean force);
    void onSettingsChanged(int id, String key, long timestamp, float value, String oldValue, String newValue);
    void onSessionUpdate(String sessionId, long timestamp, String state, String message, float quality, float latency, boolean active);
    void onGridRefresh(boolean force, double ratio, int rows, int columns);
    void onStatusChanged(float value, String status, boolean visible);
    void onRetry();
}
