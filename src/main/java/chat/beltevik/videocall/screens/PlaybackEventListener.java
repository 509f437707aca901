/*
 * Declares six playback and layout callbacks; ContentActivity implements each of them, and what
 * its versions do comes from fixed helper calls, not from the values passed in.
 */
package chat.beltevik.videocall.screens;

public interface PlaybackEventListener {
    /**
     * In ContentActivity this runs three helpers in a fixed order, whatever the index.
     */
    void onSelectionChanged(int index);

    void onPlaybackEvent(String event, double timestamp, boolean isPlaying, int width, int height, boolean isLive, boolean isFullscreen, boolean autoplay, String format);

    void onVolumeChanged(double level, double bass, String channel);

    void onMessageReceived(String message, float timestamp);

    void onSessionUpdated(String sessionId, long duration, double quality, boolean isConnected, double bitrate, long timestamp, boolean isLive);

    void onLayoutChanged(float width, float height, String orientation, String layoutType, String container, String theme);
}
