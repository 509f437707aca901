package chat.beltevik.videocall.core.media.service;

/**
 * Callbacks that MediaHelperService implements and receives.
 */
public interface CallEventListener {
    void onFrameStatsReported(double scale, long startTime, long endTime, double offset, int width, int height, int depth);
    void onPositionChanged(float position, double latitude, double longitude);
    void onCallQualityChanged(long callId, double jitter, String codec, double packetLoss, boolean audioEnabled, boolean videoEnabled, String peerId);
    void onFlagToggled(boolean enabled, long toggledAt, String flag);
    void onRecordAdded(float width, float height, long createdAt, String recordId, int position, String title);
    void onCallRejected(String reason);
    void onSizeMeasured(long measuredAt, int size, double density, String unit, long duration);
    void onCallInvited(String callerId, String roomId, boolean videoCall, int period);
    void onStatusReceived(long duration, long sentAt, float progress, String status);
    void onPreviewReady(String previewId, boolean visible, String path, boolean mirrored, boolean cropped, long readyAt, double width, double height);
    void onColorSelected(float alpha, int red, int green, double hue, int blue, long selectedAt, int color, double saturation);
    void onLevelChanged(long changedAt, int level);
    void onScreenShareStopped(long duration);
    void onAudioRouteChanged(boolean speakerOn, boolean headsetOn, String route, boolean bluetoothOn, double gain, boolean muted);
    void onVolumeChanged(double gain, long duration, int level, boolean muted, float volume, int stream, boolean fromUser, int step, boolean silent);
    void onStreamStarted(String streamId, long startedAt, double bitrate, int width, double frameRate, float scale, String codec);
    void onCallTimeout();
    void onBitrateAdjusted(double oldBitrate, double newBitrate, int quality, double ratio, float scale, String codec, long adjustedAt);
    void onPeerLeft(long peerId, String name, String reason, boolean kicked, int remaining, int code, double duration);
    void onMuteChanged(boolean muted);
    void onHeartbeat();
    void onRemoteVideoFrame(double frameRate, boolean keyFrame, long frameTime, String streamId, float aspectRatio);
}
