package chat.beltevik.videocall.diagnostics22;

/**
 * Callbacks that DiagnosticsService implements and receives.
 */
public interface CallLifecycleListener {
    void onCallEnded(double duration, long endedAt, int reasonCode, double averageBitrate, double packetLoss, boolean byUser);
    void onStreamStatsUpdated(double bitrate, float frameRate, float jitter, String codec, float packetLoss, int width, boolean hardware);
    void onDataChannelOpened(float battery, int memberCount, boolean isVerified, String adminName, double adminId, int threadId, String channelId, long shiftEnd, boolean isDelivered);
    void onLatencyMeasured(long timestamp, long latency, int samples, double average);
    void onCameraSwitched(float duration, float lastPos, double playCount, int stopCount);
    void onCallHeld();
    void onRecordingChanged(long timestamp, String fileName, boolean isActive, boolean isRequired, int quality, float progress, float volume, float speed);
    void onNetworkChanged(double callbackData, int userId, int statusId);
    void onScreenShared(float duration, boolean isHost, long participantCount, String audioLevel, long maxVolume, double screenWidth, String reason, boolean microphoneEnabled, long reactionType);
    void onEncryptionChanged(float progress, float ratio, boolean enabled, long keyTime, String algorithm, int status, float strength, int version);
}
