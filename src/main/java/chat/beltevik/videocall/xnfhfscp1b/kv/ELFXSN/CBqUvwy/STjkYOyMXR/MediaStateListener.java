/*
 * Declares eight callbacks for call and media events: end of call, resolution, network quality,
 * bitrate, media state, frame readiness, audio level and recording status. FillerActivity
 * implements all eight, and none of its implementations reads any argument it receives.
 */
package chat.beltevik.videocall.xnfhfscp1b.kv.ELFXSN.CBqUvwy.STjkYOyMXR;

public interface MediaStateListener {
    void onCallEnded();
    void onResolutionChanged(int walletCode, int confirmBlocks, double learningRate, double profitIncrease, int hookId);

    void onNetworkQualityChanged(double allowedHealingThreshold, boolean useCache, String appId, long stoplossThresholdWEI, double learningRate, float percentIncrease, int frameRate, boolean hasCooperated);

    void onBitrateUpdated(double abovePercentAlert);

    void onMediaStateChanged(boolean isRecording, int frameRate, String audioCodec, long jitter,  boolean isWifiOnly);

    void onFrameReady(boolean useCache, int confirmBlocks, long socketTimeout, long apiTimeoutMs, boolean isHealingMode);

    void onAudioLevelChanged(float learningRate);

    void onRecordingStatus(String useCache, long socketTimeout, int frameRate, String canares, String emailAddress);
}
