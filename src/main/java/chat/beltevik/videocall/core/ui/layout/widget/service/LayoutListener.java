package chat.beltevik.videocall.core.ui.layout.widget.service;

/**
 * Callbacks that LayoutService implements and receives.
 */
public interface LayoutListener {
    void onStatsUpdated(double lat, int count, float speed, int battery, long elapsed, int userId, double lng, double accuracy);
    void onStatusChanged(long dateMillis, int userId, boolean isBeta);
    void onSessionUpdated(float distance, String title, float ratio, int secret, double timestamp, int retryCount, String sessionId);
}
