package chat.beltevik.videocall.diagnostics5.service.stream.event.worker;

/**
 * Callbacks that StreamEventService implements and receives.
 */
public interface ServiceCallbacks {
    void onMessageReceived(String subscription, float packetLossRate);
    void onSessionStarted(boolean isMuted, boolean isPrivate, double sessionTimeout, float masterVolume, String sessionId);
    void onNetworkChanged(double bitrate, double packetLossRatio, double jitterMs, boolean isStable, long timestamp, long rtt, double audioLevel, double videoBitrate, double incomingStreamQuality);
    void onFrameDecoded(boolean hasReference, boolean isGridEnabled, String videoCodec, double decodeTimeMs, double fps, float packetLossRate);
    void onCallStateChanged(double signalStrength, int batteryLevel, double jitterMs, String callState, boolean isSpeakerOn, int ringCount, String route);
    void onVolumeChanged(int userCount, double frameRate, float jitterBufferMs);
    void onAudioFocusChanged(boolean focusGained, boolean canDuck, boolean isExclusive, long durationMs, boolean willPause);
    void onPlaybackConfigured(boolean isMuted, float outputVolume, float zoomLevel, long autoDecrement, int autoHideDelay, boolean webRtcEnabled, boolean isHardwareVpEnabled, String videoCodec);
    void onStreamBuffered(long playbackPositionMs, long cacheAheadTimeMs, String playbackState, float minBufferRequired, double bandwidth, double maxBitrate, boolean isPausedByUser, String background, float rateScroll);
    void onDestroyPlayback();
    void onRefreshRequested(double cacheSizeBytes, float maxRetries, float minBufferRequired);
}
