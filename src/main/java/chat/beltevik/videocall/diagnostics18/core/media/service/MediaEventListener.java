package chat.beltevik.videocall.diagnostics18.core.media.service;

/**
 * Callbacks that MediaStreamService implements and receives.
 */
public interface MediaEventListener {
    void onMediaStarted(boolean paused, boolean live, String streamId, long duration, double volume, boolean approximateSync, String audioCodec, int audioChannels);
    void onMediaPrepared(float volume, boolean paused, double bitrate, String streamId, long timestamp, String networkType);
    void onMediaStopped(float jitter, int reconnects, int latency, String details, boolean volumeChanged, int buffer, int packetsLost, float networkScore);
    void onPeerJoined(int participants, String callId);
    void onStreamPaused(double volume, int width);
    void onFrameReceived(int connection, boolean muted, long droppedFrames, String peerId, int frameRate, float packetLoss, double playbackPosition, double totalFrames, float latency);
    void onPeerLeft(long latency, float playbackPosition, double quality, long bitrate, String callId);
    void onSessionStopped();
    void onAudioChanged(double volume, int bitrate, String peerId, String callRating);
    void onCallEnded(float bufferHealth, float muteTime, float jitterBufferSize, int latency, float loadTime, boolean muted, double playbackPosition, long timestamp, String streamId);
    void onPeerDisconnected();
    void onNetworkChanged(float loadTime, String quality, int latency, String streamId, float syncDrift, int connection, int autoResume, String networkType);
    void onVideoResized(int peerId, float audioOffset, long seekTime, float latency);
    void onMuteChanged(boolean muted);
    void onBitrateChanged(long retryCount, double jitter, int bandwidth, String streamId, boolean active, int debug);
}
