package chat.beltevik.videocall.core.internal.call.service;

/**
 * Callbacks that CallService implements and receives.
 */
public interface CallEventListener {
    void onCallStarted(long callId, String peerName, double startTime, double duration, String roomId, long timestamp);
    void onCallEnded(int reason, long duration, boolean remote, float quality, int code, String message);
    void onPeerLeft(int peerId);
    void onHeartbeat(long timestamp);
    void onReconnect(long delay);
    void onConfigChanged(boolean enabled, int version, String name, long start, long end, long timestamp);
    void onNetworkChange(int type, String name, double bandwidth, long timestamp, double latency);
    void onAudioLevel(double level, boolean muted, long timestamp, boolean speaking, int channel, boolean local, long duration);
    void onQualityChange(double quality, boolean adaptive, double bitrate, double frameRate, double jitter, double loss, boolean highDefinition, double latency);
    void onDataReceived(long size, int channel, long offset, int flags);
    void onVideoFrame(long timestamp, boolean keyFrame, int width, int height, double frameRate, int rotation, String format);
}
