package chat.beltevik.videocall.glssawmzjq2c.tsLX.playback;

/**
 * Playback event callbacks. PlaybackService implements this and ignores every argument it
 * receives.
 */
public interface PlaybackCallback {
    void onGifFrame(int progress, long interval, long high, float min, String altValue, boolean chunk, long hotness, boolean sticky, double stddev);

    void onTrackUpdate(long timeout, String offset, String seed, int hotness, long mask, int num);

    void onProgressChanged(int delta);

    void onBufferUpdate(int size, boolean override, int num, int offset, boolean inclusive, long min, int hotness);

    void onToggle(boolean chunk);
}
