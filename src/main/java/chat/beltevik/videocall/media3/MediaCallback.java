/*
 * Declares the callbacks a media playback component receives: prepare and seek requests, volume
 * and pan changes, track readiness, playback position in seconds, and buffering progress.
 */
package chat.beltevik.videocall.media3;

public interface MediaCallback {
    void onPrepareRequested();

    void onSeekRequested(String mediaUrl, int seekSource, long position, float speed, long durationMs);

    void onVolumeChanged(double leftGain, int audioChannel, double pan, boolean mono);

    void onTrackPrepared(String mediaUrl, long seekPosition, int autoplay, long timestampMsec);

    void onPositionChanged(double playbackPositionSec);

    void onBufferUpdated(long bufferedPositionMsec, boolean highQuality, int bufferPercentage, int bufferingState);
}
