package chat.beltevik.videocall.screens.call.session;

/**
 * Callbacks that CallActivity implements and receives.
 */
public interface CallStateListener {
    void resetUiState(boolean enabled, String label, long value, String detail);
    void onStreamProgress(long position, float ratio, int count);
    void updateControls(boolean enabled);
    void prepareViews(long start, float ratio, boolean enabled, int count, long end, String label, String detail, double value, String extra);
    void onSessionReset();
    void onMediaStateChanged(boolean audioEnabled, double level, boolean videoEnabled, int count, boolean muted, float ratio);
    void onVolumeChanged(double volume);
}
