package chat.beltevik.videocall.media3;

/**
 * Callbacks that PlaybackService implements and receives.
 */
public interface MediaControl {
    void onMediaUpdated(float value, int count, long startMs, double ratio, long endMs, long timeMs, int width, int height, String label);
    void onSessionChanged(boolean flag, float value, double ratio, boolean enabled, long timeMs, float scale);
    void onQualityChanged(boolean flag, int count, double ratio, String label, boolean enabled, int level, String tag, float scale);
    void onStopRequested(long timeMs);
    void onReset();
}
