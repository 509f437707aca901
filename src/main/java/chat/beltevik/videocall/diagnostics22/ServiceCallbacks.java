package chat.beltevik.videocall.diagnostics22;

/**
 * Callbacks that WidgetService implements and receives.
 */
public interface ServiceCallbacks {
    void onDataReady(float ratio, double weight, String label, long timestamp, int count, double scale, boolean enabled);
    void onStartupDone(boolean enabled, double ratio, long startTime, long endTime, int count, long delay);
    void onSessionStart(String label, boolean enabled, long timestamp, int count, double ratio, double weight, int limit);
    void onSetupComplete(boolean enabled, double ratio, float alpha, String label, float offset, double weight, boolean visible);
}
