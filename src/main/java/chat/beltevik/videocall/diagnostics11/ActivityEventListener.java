package chat.beltevik.videocall.diagnostics11;

/**
 * Callbacks that DiagnosticsActivity implements and receives.
 */
public interface ActivityEventListener {
    void onStatusChanged(double value, boolean enabled, float ratio, long startTime, long endTime, boolean visible);
    void onSeekCompleted(double value, long startTime, boolean enabled, float ratio, long endTime, boolean visible, String label, float scale);
    void onConnectionLost(boolean enabled, boolean visible, String label, int count, long time, float ratio);
    void onStateChanged(boolean enabled, int count, boolean visible, int limit, boolean active);
    void onBufferUpdated(double start, String label, float ratio, float scale, double end, int count);
}
