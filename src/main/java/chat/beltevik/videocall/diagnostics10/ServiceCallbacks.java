package chat.beltevik.videocall.diagnostics10;

/**
 * Callbacks that DiagnosticService implements and receives.
 */
public interface ServiceCallbacks {
    void onStatusChanged(double param1, float param2, boolean param3);
    void onRefreshRequested();
    void onConfigApplied(String param1, String param2, float param3, int param4, boolean param5, int param6, String param7, long param8, float param9);
}
