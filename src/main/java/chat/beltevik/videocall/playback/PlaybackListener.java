/*
 * Six void callbacks for frame data, refresh and playback ticks, display scale, sync state and
 * width/height metrics. Each receives only primitives and Strings and returns nothing to its
 * caller.
 */
package chat.beltevik.videocall.playback;

public interface PlaybackListener {
    void handleFrame(int id, String label, int width, int height, int depth, boolean enabled);

    void onRefreshTick(double ratio, long time, int count);

    void onDisplayChange(double scale);

    void onSyncStateChanged(float level, String tag, long t1, int mode, long t2, double ratio, String label);

    void onPlaybackTick(int position, double ratio, int count, boolean active, int mode, long time);

    void onMetricsChanged(double width, double height);
}
