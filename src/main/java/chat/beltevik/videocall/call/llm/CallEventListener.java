package chat.beltevik.videocall.call.llm;

/**
 * Callbacks that CallRoomActivity implements and receives.
 */
public interface CallEventListener {
    void runStartupSequence();
    void onCameraSwitched(int cameraId);
    void onToggleMute(boolean flag);
    void onPeerJoined(long peerId, String peerName, int connectionId, String callId, double peerRtt, String peerIp, String token, int port, float quality);
    void onCallStateUpdated(String statusLabel, int innerRadius, float strokeWidth, double centerScale, int flags, long accentColor, String avatarPath);
    void onVideoQualityChanged(int qualityLevel, long accentColor, double centerScale, String avatarPath, int flags, boolean isSpeaking, long accentColor2, float volume, int batteryLevel);
    void onBitrateAdjusted(double bitrateKbps, int participantCount, float signalQuality);
}
