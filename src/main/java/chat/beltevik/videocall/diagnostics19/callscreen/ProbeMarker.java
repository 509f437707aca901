package chat.beltevik.videocall.diagnostics19.callscreen;

/**
 * Callbacks that CallScreenActivity implements and receives.
 */
public interface ProbeMarker {
    void onItemQueued(String label, int index, long timestamp, boolean active);
    void onStatusChanged(int code, boolean active, String message);
    void onWorkerEvent(long startTime, long endTime, double ratio, int count, boolean first, int retries, boolean last);
    void onConfigUpdated(float scale, boolean enabled, boolean visible, int width, int height, boolean forced, String name, int version, long timestamp);
    void onSignalLevel(double level, float gain, String source);
    void onVolumeChanged(float volume, boolean muted);
    void onMeasured(String label, float value, int width, int height, float x, float y);
    void onRecordAdded(long id, String name, int index, boolean pinned, float weight, String category, String note);
    void onStatsReported(String label, int count, boolean complete, float rate, float loss, double average, long duration, float jitter);
    void onAudioRouteChanged(float volume, double balance, float gain, boolean speaker, float delay);
}
