package chat.beltevik.videocall.core.media.session.diagnostics;

/**
 * Callbacks that DiagnosticsService implements and receives.
 */
public interface ConfigEventListener {
    void onConfigUpdated(double width, String name, double height, float scale, double ratio);
    void onRefresh();
    void onVolumeChanged(double volume);
    void onTrackChanged(float progress, String title, double ratio, boolean visible);
    void onStopped();
    void onScaleChanged(float scale);
    void onVisibilityChanged(boolean visible);
}
