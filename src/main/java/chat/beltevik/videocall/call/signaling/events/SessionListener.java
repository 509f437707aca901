/*
 * Declares the session and playback callbacks: session open, buffer depth, seek position, quality,
 * volume, media metadata, playback errors and plain integer state changes.
 */
package chat.beltevik.videocall.call.signaling.events;

public interface SessionListener {

    void onSessionOpened(String sessionId, long token, long expiry, String region, boolean resumed);

    void onBufferUpdate(long queuedDepth);

    void onSeekPosition(long position, long duration);

    void onQualityChanged(double layerBitrate, boolean isSimulcast, boolean hasAudioTrack, boolean isFallback, float fps, int height, String codec);

    void onVolumeChanged(int level, boolean isMuted, double gain, int step, float balance, long timestamp, float peakDb);

    void onMediaMetadata(float width, String codec, boolean live, long duration, float frameRate, long keyframes, int bitrate, float resolution);

    void onPlaybackError(double code, String message, int retryCount, String reason, boolean fatal, boolean reported);

    /**
     * The state arrives as a bare int, and this interface defines no constants for it, so any
     * meaning comes from the caller.
     */
    void onStateChanged(int state);
}
