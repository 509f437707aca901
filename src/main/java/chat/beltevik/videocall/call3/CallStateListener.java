package chat.beltevik.videocall.call3;

/**
 * Callbacks that CallService implements and receives.
 */
public interface CallStateListener {
    void onCallStateUpdated(boolean enabled, long timestamp, double primary, double secondary, int code, long duration);
    void onFrameReceived(long timestamp, double first, double second, int code, double third, float ratio, String label, boolean enabled, float offset);
    void onMuteToggled(boolean muted, float level, String label, long timestamp);
    void onSessionRestored(String label, boolean enabled, boolean active, boolean visible, long start, long end, double value, String tag);
    void onMessageReceived(String message);
    void onNetworkProfileUpdated(float ratio, String first, String second, String third, boolean enabled, long timestamp, double value, int code, boolean active);
    void onPeerJoined(double value, String label, long timestamp, boolean enabled, String tag, long start, long end, double ratio);
}
