/*
 * Declares seven void callbacks for screen sharing, ringtone, preview size, timeouts, echo
 * cancellation, recording and call quality. None of them return anything, so the caller gets
 * nothing back. The activity in this document answers each with fixed helper calls that ignore the
 * arguments.
 */
package chat.beltevik.videocall.ui;

public interface PlaybackEventListener {
    void onScreenShareStarted(long traceId, double localProfileOrder,
                              float mixAudioVolumeRatio, float audioSampleRate,
                              double frameRate, String hostSessionId,
                              boolean shouldSwitchOrientation,
                              float width, float height);
    void onRingtoneChanged(int ringDelayMode, long ringtoneChangedAtEpoch,
                           long stage2LogFrequencySec, long fromColorZeroSaturation);
    void onPreviewResized(double profileSwapRange, int positionOffsetPercent,
                          float cornerRadiusDp, double paddingHorizontal,
                          int strokeColor);
    void onTimeoutReached(long codecAnimationSetAt);
    void onEchoCancelled(double sampleRate, float targetSampleRate,
                         double channelVolumeSmoothing, float streamVolumeSmoothing,
                         boolean running, String channelLabel,
                         boolean mixChannelStreamVolume, float framesAudioCallback);
    void onRecordingToggled(boolean isArchiver, boolean hasVoiceTriggerMute,
                            String peerDisplayName, boolean enabled,
                            float remoteJitterSmoothing, boolean canStartRecording,
                            long fileSizeBytes);
    /**
     * frameLossRate and jitterMs are longs, so only whole numbers pass through: a caller holding
     * 2.5 must round it first, while bitrateKbps and fps keep their fractions.
     */
    void onCallQualityReported(boolean isExcellent, float bitrateKbps,
                               long jitterMs, double fps, long frameLossRate,
                               boolean isCallIdle, boolean isVoip,
                               String codecName);
}
