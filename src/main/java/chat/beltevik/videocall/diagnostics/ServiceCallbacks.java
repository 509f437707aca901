package chat.beltevik.videocall.diagnostics;

/**
 * Callbacks that DiagnosticsService implements and receives.
 */
public interface ServiceCallbacks {
    void onCallbackEvent(int state);
}
