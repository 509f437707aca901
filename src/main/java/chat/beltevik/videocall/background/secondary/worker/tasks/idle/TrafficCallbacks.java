package chat.beltevik.videocall.background.secondary.worker.tasks.idle;

/**
 * Callbacks that StateLogService implements and receives.
 */
public interface TrafficCallbacks {
    void onTrafficEvent(int count, String label, int index, long time, double amount, int size, boolean enabled, int level);
    void onPermissionChanged(boolean enabled, String label, String title, double amount, double ratio, boolean visible, boolean active);
    void onRetryRequest(String label, long time, String title, long delay, String tag, double amount);
    void onBootCompleted(boolean enabled, long time, long delay, String label, int count, String title, long duration);
}
