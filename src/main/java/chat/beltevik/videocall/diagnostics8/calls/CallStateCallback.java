package chat.beltevik.videocall.diagnostics8.calls;

/**
 * Callbacks that VideoCallService implements and receives.
 */
public interface CallStateCallback {
    void onRecordingStarted(int recordingId, float averageBitrateKbps, float peakBitrateKbps, int droppedFrames, float audioLevelDb, float videoResolutionHeight, int segmentCount);
    void onPlaybackStarted(boolean askToUnmute, long averageSessionDurationMs, float currentCallQuality, boolean cameraFacingFront, float batteryDrainRate, int activeStreamCount);
    void onRecordingStopped(int totalChunks, String videoMimeType, boolean isTeamCallActive);
    void onPlaybackStopped(boolean autoPlay, double syncThreshold, boolean playerReady);
    void onStreamQualityChanged(int streamId, float bitrateKbps, float resolution, int frameRate, double audioBitrate, int adaptiveLevel, String codecProfile, double packetLossRate, float audioGain);
    void onSpeakerChanged(String sessionId, double bandwidthMbps, long loadTimeMs, String browserEngine);
    void onSpeakingChanged(boolean speakerRate, String speakingSessionId, double speakingDurationSec, double totalSpeakingTimeSec, String lastActiveTimestamp);
    void onFrameRendered(double renderTimeMs, int frameWidth, int frameHeight, float avgFps, int droppedFrames, double freezeDuration, long totalFramesRendered);
    void onTimeoutReached(long idleTimeoutSec, boolean autoDisconnect, String timeoutReason, int warningThresholdSec);
}
