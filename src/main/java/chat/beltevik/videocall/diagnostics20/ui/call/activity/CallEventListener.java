package chat.beltevik.videocall.diagnostics20.ui.call.activity;

/**
 * Callbacks that CallListenerActivity implements and receives.
 */
public interface CallEventListener {
    void onCallStarted(int firstCode, int secondCode, double ratio, long time);
    void onCallEnded();
    void onNetworkChanged(double ratio, long time, boolean flag);
    void onQualityChanged(double ratio, float scale, int code, boolean flag);
    void onDataReceived(int firstCode, String firstText, double ratio, String secondText, long time, boolean flag, float firstScale, float secondScale, int secondCode);
    void onAudioLevel(boolean firstFlag, boolean secondFlag, boolean thirdFlag);
    void onRecordingChanged(boolean firstFlag, String firstText, boolean secondFlag, String secondText);
    void onBufferStatus(boolean flag, long time, String text, float scale);
    void onStreamInfo(float scale, double firstRatio, long time, String firstText, String secondText, double secondRatio, double thirdRatio, String thirdText);
    void onVolumeChanged(int firstCode, int secondCode, boolean flag, long time);
    void onEventCode(int code, long time);
    void onLatencyChanged(double ratio, boolean firstFlag, boolean secondFlag);
    void onVideoFrame(double firstRatio, float scale, double secondRatio, String firstText, String secondText);
    void onSignal(long firstTime, long secondTime, float scale, double ratio, String text);
    void onPlaybackProgress(double ratio, long time, float scale);
    void onRotation(int code);
    void onStatusText(String text);
    void onMediaUpdate(String firstText, long time, double firstRatio, boolean firstFlag, float scale, String secondText, double secondRatio, int code, boolean secondFlag);
    void onStreamReset();
    void onScreenState(int code);
    void onJitter(long firstTime, float firstScale, float secondScale, long secondTime);
    void onPacketLoss(boolean flag, int code, double ratio);
}
