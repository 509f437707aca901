package chat.beltevik.videocall.features.session.view.callbacks;

/**
 * Callbacks that CallbackHostActivity implements and receives.
 */
public interface StateCallback {
    void onStateChanged(int state, float ratio, String label, long duration);
    void onVolumeChanged(float level, double gain, int channel);
    void onFinished();
    void onRatioChanged(double ratio);
    void onCountUpdated(int count, String label, float weight);
    void onRangeUpdated(double start, boolean inclusive, double end, String startLabel, String endLabel, int steps, float scale);
    void onPositionChanged(int index, boolean moving, double x, double y, long timestamp);
    void onFrameDrawn(int width, int height, long frameId, boolean dropped, long startTime, double fps, long endTime, float scale);
    void onErrorOccurred(boolean fatal, int code, double elapsed, String message);
    void onReset();
    void onPrepared();
    void onBufferUpdated(long bufferedBytes, double bufferedRatio, long totalBytes, int segments, float speed, double latency, float quality, double jitter, float loss);
    void onPageChanged(int oldPage, int newPage, boolean animated, double offset, boolean userInitiated);
    void onSyncFinished(int result, boolean success, long startTime, int itemCount, long endTime, String tag);
    void onProgressUpdated(long current, int percent, long total, float rate, long remaining);
    void onPlaybackStarted(String source, long position, long duration, double speed);
    void onTimeout(long timeoutMillis, double elapsed);
    void onEnabledChanged(boolean enabled);
    void onDataLoaded(int size, String key, double loadTime, String origin);
    void onEntryUpdated(String entryId, long createdAt, int position, String title, long updatedAt, long size, float progress, float rating, int flags);
    void onFlagsChanged(boolean visible, double opacity, boolean muted, float volume, float balance, long changedAt, boolean persisted);
    void onAlphaChanged(float alpha);
    void onStatusReported(int status, boolean recoverable, String detail);
    void onMessageReceived(int type, String body, float priority);
    void onLayoutChanged(int left, float density, String layoutName, int top, int right, float scaleX, float scaleY, double width, double height);
}
