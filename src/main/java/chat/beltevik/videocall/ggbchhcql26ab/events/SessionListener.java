package chat.beltevik.videocall.ggbchhcql26ab.events;

/**
 * Callbacks that PlaybackActivity implements and receives.
 */
public interface SessionListener {
    void onSyncComplete(long time, float scale, boolean flag, int count, double first, double second, boolean enabled);
    void onConfigChanged(String text, long time);
    void onPlaybackError(double first, double second, boolean flag, float scale, int count);
}
