package chat.beltevik.videocall.core.service;

/**
 * Callbacks that UiEventService implements and receives.
 */
public interface UiEventListener {
    void onTickUpdate(long tickCount, double driftRate, int retryDelayMs, double jitterThreshold, boolean isStationary, double drift, double timestamp);
    void onConfigUpdated(String configKey, boolean requiresRestart, String source);
    void onDataChanged(String tableName, String rowId, int rowCount, int version);
    void onSyncRequested(int batchSize, boolean isForced, boolean isBackground, boolean hasProgressCallback, String slotName, double syncTimeoutSecs);
    void onFrameReady(long frameIndex, long frameDurationMs, int droppedFrames, int width, boolean requiresScaling, int colorSpace, int rotation, boolean isKeyFrame);
    void handleRequest(String endpoint, float timeoutSecs, String method, boolean followRedirects, boolean validateSsl);
    void onRefreshTick(float signalStrength);
    void onDiagnosticsRequested(double batteryThreshold);
}
