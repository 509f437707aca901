package chat.beltevik.videocall.background.primary;

/**
 * Callbacks that DiagnosticsService implements and receives.
 */
public interface SessionListener {
    void onDataChanged(double amount, String label, float scale, int count, int index, float offset, float alpha);
    void onMessageReceived(String message);
    void onSyncComplete(int count, boolean enabled, long time, double amount, int index, String label, long delay, boolean visible, String title);
    void onStartSession();
    void onVolumeChanged(int level, double amount, float scale, boolean enabled, long time, long delay);
    void onResumeSession(int count, boolean enabled, long time, float scale);
    void onTimerTick(long time, int count, int index, boolean enabled, double amount, float scale, long delay, long duration, long interval);
    void onLayoutChanged(float scale, double amount, long time);
    void onRefreshRequested(int count, long time, int index);
}
