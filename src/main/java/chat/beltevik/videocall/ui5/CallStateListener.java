package chat.beltevik.videocall.ui5;

/**
 * Callbacks that CallScreenActivity implements and receives.
 */
public interface CallStateListener {
    void onMediaSessionReset(int sessionId, long delayMs, long timeoutMs, int retries, String codec, long bitrate, double quality, int width);
    void onConfigUpdated(int bitrate, int fps, boolean audioEnabled, boolean videoEnabled, float volume, boolean muted, long timestamp, float gain, int flags);
    void onAudioRouteChanged(int route, boolean bluetooth, double latencyMs, int retries);
    void onCameraSwitched(boolean frontCamera, boolean flashOn, boolean zoomed, int zoomLevel);
    void onCallEnded(int messageId, String sessionId, double latencyMs, long timestamp, String payload, int retries, float metricValue, float threshold, int flags);
    void onNetworkStatsUpdated(int code, double value, float level, int count, float ratio, String label, boolean flag);
    void onMediaEvent(double metricValue, float threshold, String eventType);
    void onRecordingStarted(float threshold, boolean stable, double latencyMs, long timestamp);
}
