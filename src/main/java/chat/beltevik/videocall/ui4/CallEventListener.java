package chat.beltevik.videocall.ui4;

/**
 * The call and stream events DiagnosticsActivity implements and receives (SignalListener carries
 * the link-quality one).
 */
public interface CallEventListener {
    void onStreamStarted(double streamHeight, double streamDuration, boolean isHls, boolean isWebrtc, long playbackTime, double streamMeta, int streamProtocol, double streamSize);

    void onReconnecting(boolean isSessionActive, double streamMeta, boolean isWebrtc, float streamMetric, double streamSize, String streamLabel, int tierReceived);

    void onQualityChanged(int index, float total, long us, String key, boolean b, float durationOut);

    void onCallStarted();

    void onCallEnded();

    void onMuteToggled();
}
