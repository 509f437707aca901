package chat.beltevik.videocall.glssawmzjq2c.tsLX.playback;

/**
 * Playback state events. PlaybackService implements this alongside PlaybackCallback, and the
 * argument values never change its behaviour.
 */
public interface StateListener {
    void onSessionStart(boolean cold, long target, int timeout);

    void onVolumeChange(boolean high, float score, boolean sticky);

    void onSeekComplete(long step, long num, int limit, long upper, double median);

    void onQualityChange(double sign, int bitrate, boolean forward, float tolerance);

    void onBufferStall(long min, float score, boolean hot);

    void onPlaybackRate(long mask, float stddev);

    void onMuteChange(boolean cold);

    void onPositionUpdate(double high, int score, double max, int low, long retryLimit, long lower, double min);
}
