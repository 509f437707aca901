/*
 * Defines eight media-state callbacks, each passing a snapshot of values for one kind of change;
 * ContentActivity implements all of them and answers each one by running its own helper routines
 * with fixed arguments.
 */
package chat.beltevik.videocall.screens;

public interface MediaStateListener {
    void onBufferStateChanged(boolean isBuffering, double bufferPercent, boolean isPlaying, String quality, float speed, int segmentCount);

    void onMuteChanged(boolean isMuted);

    void onQualityChanged(double quality, float resolution, boolean isLive, double bitrate, String protocol);

    void onRecordingChanged(boolean isRecording);

    void onFrameDimensionChanged(float width, float height, float aspect, boolean rotated, long frameCount);

    void onNetworkNotice(String type, boolean hasNetwork);

    void onStatusUpdated(boolean isPlaying, String status, boolean hasNetwork, double progress);

    /**
     * Nine values arrive in one call, so an implementation sees stream, network and progress data
     * together.
     */
    void onStreamChanged(boolean isActive, String streamType, String protocol, long duration, double bitrate, int quality, boolean isLive, double progress, boolean hasNetwork);
}
