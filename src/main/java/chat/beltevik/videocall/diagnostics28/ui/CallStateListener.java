package chat.beltevik.videocall.diagnostics28.ui;

/**
 * Callbacks that CallActivity implements and receives.
 */
public interface CallStateListener {
    void onSessionStateChanged(float progress, String sessionId, String state, float volume);
    void onPlaybackProgressUpdated(float position, double duration, float speed, String mediaId, int trackIndex, String trackName, boolean playing, float volume);
    void onBufferingChanged(int percent);
    void onNetworkQualityChanged(double latency, int uplinkQuality, int downlinkQuality, double jitter, double packetLoss, double bandwidth, long timestamp);
    void onCallStatusReceived(int status, long startTime, long duration, String callId);
    void onAudioLevelChanged(float localLevel, float remoteLevel, String userId, boolean speaking, String userName, int streamId);
    void onMuteStateChanged(boolean muted, double level);
    void onRemoteStreamAdded(String streamId, int width, String userId, double frameRate, double bitrate, boolean hasAudio, long timestamp);
    void onCameraSwitched(boolean frontCamera, double zoom, long timestamp, double rotation);
    void onScreenShareToggled(boolean sharing, int width, float scale, double frameRate, boolean hasAudio, boolean remote, long timestamp, String userId, int height);
    void onRoomJoined(String roomId, int participantCount, int maxParticipants);
    void onPeerDisconnected();
    void onVideoQualityChanged(int width, float frameRate, double bitrate, int height);
    void onParticipantMuted(boolean audioMuted, boolean videoMuted, boolean local, String userId);
    void onCallEnded();
    void onRecordingStateChanged(int state, String fileName, String recordingId, long duration, float progress, float volume, long size);
    void onMessageReceived(String message, float progress, long timestamp, double size, boolean read);
    void onConnectionRecovered(String connectionId, int retryCount, double latency, boolean reconnected, float uplink, float downlink, float packetLoss, long downtime, double bandwidth);
}
