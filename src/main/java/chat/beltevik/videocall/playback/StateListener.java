/*
 * Eight void callbacks for segments, configuration, session, level, state refresh, overlay alpha,
 * position and generic updates. PlaybackService implements this together with PlaybackListener, so
 * one object receives both sets of notifications. Nothing is returned to the caller.
 */
package chat.beltevik.videocall.playback;

public interface StateListener {
    void handleSegment(int index, String title, String text, double ratio, long start, float gain, long end);

    void onConfigUpdated(String key, float scale, int index, boolean enabled, int width, int height, double ratio, String label, String caption);

    void onSessionChanged(boolean active, double ratio, int count, double offset, float scale, String label, float margin, int mode);

    void onLevelChanged(boolean enabled, String label, int level, int count);

    void refreshState(double scale, long start, long end, long step);

    void updateOverlay(double alpha);

    void onPositionUpdate(long timestamp, double ratio);

    void onUpdateReceived(float level, double ratio, long time, int count, double offset, String label, int mode, double weight);
}
