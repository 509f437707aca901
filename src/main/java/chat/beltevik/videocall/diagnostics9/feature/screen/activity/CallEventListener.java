package chat.beltevik.videocall.diagnostics9.feature.screen.activity;

/**
 * Callbacks that DiagnosticsActivity implements and receives.
 */
public interface CallEventListener {
    void onCallStateChanged(long peerId, boolean outgoingCall, int callState);
    void onCallStatsUpdated(long peerId, double bytesPerSecond, float lossRate, boolean overload, boolean degrade, boolean overloadTrend, int rttMs, int jitterMs);
}
