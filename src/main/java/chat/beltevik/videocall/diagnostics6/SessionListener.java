package chat.beltevik.videocall.diagnostics6;

/**
 * Callbacks that DiagnosticService implements and receives.
 */
public interface SessionListener {
    void onSessionStarted(double value, String first, String second, String third, float ratio, String fourth, double extra);
    void onAudioRouted(String route, double level, boolean enabled, boolean muted);
    void onConnectionChanged(String first, String second, int code);
    void onQualityChanged(int width, int height, boolean adaptive);
    void onStreamReset(long id, String first, boolean live, float rate, boolean muted, String second, String third);
    void onVolumeChanged(boolean drawTitle, double height, long width, boolean animate, double opacity, float speed, double size, double fontSize, long color);
}
