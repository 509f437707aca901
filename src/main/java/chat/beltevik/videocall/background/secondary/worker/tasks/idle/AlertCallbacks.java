package chat.beltevik.videocall.background.secondary.worker.tasks.idle;

/**
 * Callbacks that StateLogService implements and receives.
 */
public interface AlertCallbacks {
    void onAlertShown(boolean enabled, int count, boolean visible, float scale, String label, int index);
    void onShareComplete(String label, String title, boolean enabled, String tag, String text);
    void onSwipeGesture(float scale, String label);
    void onLoginResult(String label, long time, boolean enabled);
}
