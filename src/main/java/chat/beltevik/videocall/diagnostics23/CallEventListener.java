package chat.beltevik.videocall.diagnostics23;

/**
 * Callbacks that CallEventService implements and receives.
 */
public interface CallEventListener {
    void onStartup(long timestamp, double value, boolean enabled, int count, double factor);
    void onVolumeChanged(float level, double amount, float ratio, boolean enabled, boolean visible, long timestamp, String label, double factor);
    void onMediaReady(boolean enabled, int count, long timestamp, float ratio);
    void onEventReceived(String label, double amount, float ratio);
    void onPauseEvent();
    void onCallStarted(boolean enabled, boolean visible, String label, double amount, String title, long timestamp, float ratio);
    void onRefresh(long timestamp, double amount, long duration);
    void onNetworkChanged(int type, String label, float ratio, int count, int index, boolean enabled, double amount, int limit);
    void onSessionEvent();
}
