/*
 * Declares the video call event contract: nine void callbacks through which an implementer
 * receives connection, media quality, participant, remote stream, camera, bitrate, network, mute
 * and screen-share updates as primitive and string arguments.
 */
package chat.beltevik.videocall.diagnostics8.calls;

/**
 * VideoCallService in this document implements this interface and overrides each of its methods.
 */
public interface VideoCallListener {

    /**
     * The whole connection snapshot arrives in one flat call, so every implementer must accept all
     * nine values in this order.
     */
    void onCallConnected(int callId, boolean isOutgoing, int participantCount, long startTimeMs, int callDurationSec, boolean isVideoCall, boolean isGroupCall, long totalBytesTransferred, boolean isRecording);

    void onMediaQualityChanged(float bitrate, double resolution, String codec, long frameRate, double packetLoss, double audioLevel);

    void onParticipantJoined(int participantId, String participantName, boolean isHost, int totalParticipants, boolean isMicEnabled, String audioCodec, float audioBitrate);

    void onRemoteStreamAdded(long streamId, String peerId, long bitrateKbps, boolean isVideoStream);

    void onCameraStateChanged(int cameraId, boolean autoFocusEnabled);

    void onBitrateUpdated(long targetBitrateKbps, boolean isPriority, float minBitrate, float maxBitrate, boolean adaptive);

    /**
     * Network details come as one batch of nine values rather than one call per change.
     */
    void onNetworkStatusChanged(boolean isConnected, float latencyMs, int bandwidthKbps, boolean isWifi, String networkName, boolean isRoaming, String ipAddress, float downloadSpeed,
            float uploadSpeed);

    void onMuteChanged(double distance, double volume, boolean isVideoFrozen, float timeoutSec, String codec, int codecLatencyMs, long lastSeenTimestamp, boolean isConnected, float batteryLevel);

    void onScreenShareChanged(boolean shareRate, int viewerSessionId, String lastFullscreenEntryFormatted, boolean shareTimestampParsed, double averageWatchingDurationMs, int timeSinceLastAccessMs, boolean browserEngine);

}
