package chat.beltevik.videocall.call.ui;

/**
 * Callbacks that CallEventService implements and receives.
 */
public interface CallStateListener {
    void onFrameReceived(float scale, int count, long timestamp, float ratio, String label, int index, String tag, String text);
    void onAudioStopped();
    void onPacketLost(float scale, int count, float ratio, float weight, float offset, boolean enabled, long timestamp, String label);
    void onRetry(int count, int index, String label, int limit);
    void onReconnect(int count, String label);
    void onSignalLost(int count, String label, String tag, float scale, double value, String text, long timestamp, int index, String name);
    void onCallConnected();
    void onSpeedChanged(float scale, float ratio, double value, int count, String label, int index);
}
