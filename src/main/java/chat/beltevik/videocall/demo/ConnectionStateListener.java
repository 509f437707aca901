package chat.beltevik.videocall.demo;

/**
 * Callbacks that SessionActivity implements and receives.
 */
public interface ConnectionStateListener {
    void onStreamStatus(long ts, String streamId, String status);
    void runDiagnostics(String moduleName, int errorCode, double latencyMs, long uptimeMs, boolean isActive);
    void showMap();
    void refreshDiagnostics();
    void onCallMetricsUpdate(double mosScore, boolean reconnecting, float rttMs, String qualityHint, String transport, long bytesSent, float bitrateKbps, int packetLoss);
    void refreshRadio(boolean isActive, int retryCount);
    void updateRadioState(float pivotY, String userKey);
    void updateLayoutWidgets(double zoomLevel, double pivotY, double failureRate, long tapTs, String userKey, int retryCount);
    void onPeerCountChanged(double intensity, int peerCount, float coverage, long cpuMs, String region, String transport);
    void refreshAll(String authToken, boolean dirty);
    void onVoiceLevelChanged(double poolRatio, String walkerTag, long readMs, boolean shouldSubmit, long avgSampleMs);
    void resetLayout(boolean paused);
    void onIdle(double phaseBias, float coverage, String region);
}
