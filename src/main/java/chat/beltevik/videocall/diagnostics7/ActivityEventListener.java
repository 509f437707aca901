package chat.beltevik.videocall.diagnostics7;

/**
 * Callbacks that DiagnosticsActivity implements and receives.
 */
public interface ActivityEventListener {
    void onEventOccurred(double id, String tag, int elapsed, String tag2, long timeout, boolean errorCode, float threshold, int startTime);
    void onStatusChanged(float delay, String errorMessage);
}
