package chat.beltevik.videocall.core.media.session.diagnostics;

/**
 * Callbacks that DiagnosticsService implements and receives.
 */
public interface ServiceEventListener2 {
    void onStatusChanged(boolean enabled, String message);
    void onStarted();
    void onLevelChanged(int level);
    void onModeChanged(int mode);
}
