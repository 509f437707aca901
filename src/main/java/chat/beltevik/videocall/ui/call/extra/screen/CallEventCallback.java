package chat.beltevik.videocall.ui.call.extra.screen;

/**
 * Callbacks that CallScreenActivity implements and receives.
 */
public interface CallEventCallback {
    void onInitialize();
    void onSessionState(int sessionState, int code, boolean connected);
    void onPeerJoined();
    void onCallStatsUpdated(long callId, String peerId, long timestamp, String region, int quality, long durationMs, int packets, String codec);
    void onStatusUpdated(long id, long timestamp, String name, double value, int code);
    void onRetry(int attempt);
    void onVolumeChanged(int streamType, float level);
    void onPrivacyChanged(boolean enabled);
    void onAudioRouteChanged(String route, boolean isSpeaker, boolean isBluetoothEnabled);
}
