package chat.beltevik.videocall.diagnostics28.ui.call.screens.activity;

/**
 * Callbacks that VideoCallActivity implements and receives.
 */
public interface CallEventListener {
    void onProgressUpdated(long timeout, String text, float ratio);
    void onStatsUpdated(double value, int count, float ratio, boolean flag, double value2, double value3, boolean flag2, boolean flag3, long time);
    void onVideoParamsChanged(float ratio, boolean flag, double value, float ratio2, long time, float ratio3, int count);
    void onLatencyMeasured(double value, boolean flag, long time, int count);
    void onTrackUpdated(double value, String text, long time, float ratio, int count, boolean flag, boolean flag2, int count2);
    void onMessageReceived(String text);
    void onPropertyChanged(String text, String text2);
    void onAudioLevelChanged(String text, float ratio);
    void onNetworkQualityChanged(boolean debug, float callbackSpy, long time, float ratio, long time2, double callbackSpy2, double value, float ratio2);
    void onDurationTick(long time);
    void onStatusCodeChanged(int count);
    void onStreamEvent(boolean flag, int count, double value, long time, boolean flag2, String text, long time2, float ratio);
    void onSessionInfoReceived(String text, int count, double value, String text2, String text3, long time, int count2);
    void onParticipantUpdated(boolean flag, long time, long time2, String text, float ratio, float ratio2, String text2);
    void onStreamConfigured(boolean flag, String text, double value, boolean flag2, String text2, float ratio, double value2);
    void onMediaInfoReceived(float ratio, long time, String text, String text2);
    void onCallStateChanged(boolean flag, long time, int count, long time2, int count2, String text, boolean flag2, float ratio);
    void onConnectionChanged(long time, boolean flag, long time2, boolean flag2, boolean flag3);
    void onFrameStatsReported(int count, long time, double value, double value2, long time2);
    void onGeoPositionChanged(double value, double value2, String text, String text2);
    void onSessionJoined(int count, int count2, String text, String text2, int count3, long time);
}
