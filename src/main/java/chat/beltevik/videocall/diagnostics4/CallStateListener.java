package chat.beltevik.videocall.diagnostics4;

/**
 * Callbacks that DiagnosticsService implements and receives.
 */
public interface CallStateListener {
    void onCallUpdated(int code, String callId, long time, int count, String label, long duration);
    void onCallStateChanged(String callId, boolean isConnected, double duration, String peerName, boolean hasVideo, boolean isInitiator, String codec, boolean isHost);
    void onMediaStarted(String mediaId, String codec, float bitrate, String channelId, boolean isInitiator);
    void onCallEnded(long duration);
    void onHangUp();
    void onAudioLevel(double level, boolean isSpeaking, float rms, double cap, double packetSize, float pkg);
    void onStreamStats(String label, int count, double ratio, long time);
    void onVideoToggled(long timestamp, int seq);
    void onQualityChanged(float quality, int framesReceived, long bandwidth, long latency, long frameRate, int packetsLost, float rtt);
    void onCallError(String code);
}
