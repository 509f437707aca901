package chat.beltevik.videocall.listeners;

/**
 * Callbacks that PlaybackService implements and receives.
 */
public interface SessionListener {
    void onPlaybackStopped();
    void onBufferUnderrun(boolean enabled, int i);
    void onAudioFocusChanged(boolean enabled, float f, float f2, boolean visible, String str, long timestamp, double d, double d2);
}
