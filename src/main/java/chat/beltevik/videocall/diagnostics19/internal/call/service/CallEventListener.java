package chat.beltevik.videocall.diagnostics19.internal.call.service;

/**
 * Callbacks that CallListenerService implements and receives.
 */
public interface CallEventListener {
    void onProgressChanged(boolean flag, long time, long time2, float ratio, long time3);
    void onSessionUpdated(long time, long time2, boolean flag, long time3, double value, String text);
    void onCodeReceived(int code, String text);
    void onPositionChanged(int count, float ratio, long time);
    void onCountChanged(int count, boolean flag, long time, int count2);
    void onConfigChanged(double value, int count, boolean flag, boolean flag2, double value2, String text, double value3, float ratio, boolean flag3);
    void onLevelChanged(float ratio);
}
