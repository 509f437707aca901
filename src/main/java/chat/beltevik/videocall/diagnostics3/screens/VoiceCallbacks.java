package chat.beltevik.videocall.diagnostics3.screens;

/**
 * Callbacks that LayoutActivity implements and receives.
 */
public interface VoiceCallbacks {
    void onNetworkQualityChanged(float x, float y, boolean enabled, long delay, int count, float width, float height, float alpha);
    void onAudioRouteChanged(double value, boolean enabled, int count, long start, long end, double ratio, float scale, double offset, int limit);
    void onCallStateChanged(long start, long end, double value, int count, long timeout, double ratio, boolean enabled, double offset, boolean verbose);
    void onMediaSessionUpdate(boolean enabled, float ratio, double value, long delay, int count, String label, int limit, String tag);
}
