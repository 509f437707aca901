/*
 * Callback contract for playback events: position and progress updates, buffer changes, track
 * selection, stream configuration and reset. PlaybackActivity implements it alongside its session
 * and stream callbacks.
 */
package chat.beltevik.videocall.ggbchhcql26ab.events;

public interface PlaybackListener {
    void onTimeUpdate(long currentPosition, double progress,
                      long duration, long buffered, float speed);
    void onBufferChanged(long buffered, int quality, boolean isLive);
    void onTrackSelected(double value, String first, String second, boolean flag, long time);
    void onStreamConfigured(boolean flag, int first, double value, int second, boolean enabled, long start, boolean visible, String text, long end);
    void onReset();
}
