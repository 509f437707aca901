package chat.beltevik.videocall.diagnostics10.service.internal.background;

/**
 * Callbacks that UnboundService implements and receives.
 */
public interface ServiceEventListener {
    void handleStatusUpdate(boolean enabled, long time, String label);
    void onDataReceived(int count, double value, String label, String message, long time, String note);
    void onSessionEvent(int count, long time, double value, String label, long duration, String message, double offset, double ratio, boolean enabled);
    void onCallStarted(double value, int count, String label);
    void onConnectionChanged(boolean enabled, double value, long time, long duration, float scale, String label, double offset, long timestamp, String message);
}
