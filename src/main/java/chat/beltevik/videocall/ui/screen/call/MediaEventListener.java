package chat.beltevik.videocall.ui.screen.call;

/**
 * Callbacks that CallScreenActivity implements and receives.
 */
public interface MediaEventListener {
    void onMediaStateChanged(float f, String data, boolean flag1, boolean flag2, String resultText, String content);
    void onCallStatusUpdate();
    void onSpeedChanged(double d, long j);
    void onSessionEnded(String content, long id, int end, String code);
    void onPositionChanged(double p1, double p2);
    void onStreamConfigured(String content, int p1, double p2, float p3, boolean flag, float param, float width, double height);
    void onBufferUpdated(boolean flag, long id, float f, double d, int i, String message, String params, int idx);
    void onQualityChanged(double d, String data, int quality, boolean flag, int position, long extra);
    void onVolumeChanged(double v, float longVal, float longData, String metadata, long datamap);
    void onAudioMuted(boolean flag1, boolean flag2, long res, long num);
    void onVideoStarted();
    void onRecordingChanged(String content, int end, boolean flag, long id, boolean flag2, long id2, boolean id3, int param);
    void onCameraSwitched(long threadName, int flag, boolean isDaemon, int id, String priority);
    void onBitrateChanged(float arg1, long arg2, boolean arg4);
    void onErrorCode(int flag);
    void onLatencyMeasured(double v);
    void onFrameDropped(int description, double category, int count, double size);
}
