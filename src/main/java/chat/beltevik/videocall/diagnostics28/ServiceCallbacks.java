package chat.beltevik.videocall.diagnostics28;

/**
 * Callbacks that DiagnosticsService implements and receives.
 */
public interface ServiceCallbacks {
    void handleLayoutRequest(int count, float scale, double ratio, long timestamp, double offset);
    void handleDiagnostics(long timestamp, int count, double ratio, String label);
    void handleWorkerSetup();
    void handleListViewRequest(int count, double ratio, float scale);
    void handleLayoutAndThread(boolean enabled, double ratio, String label, double offset);
    void handleListRefresh(long timestamp, double ratio, boolean enabled, boolean visible, long duration, boolean active);
    void handleDateRequest(long timestamp);
    void handleMatrixAndProperties(int count, float scale, float width, float height, long timestamp);
    void handlePropertiesRequest(float scale, String label, boolean enabled);
    void handleMatrixRefresh(boolean enabled, double ratio, double offset, boolean visible, boolean active);
    void handleLogDump(long timestamp, double ratio, int count, String label, int width, int height, boolean enabled);
}
