/*
 * Declares the callbacks a playback component receives: volume changes, start, seeking, track and
 * quality changes, buffering, progress and errors. PlaybackService in this package implements them
 * alongside its other listener interfaces.
 */
package chat.beltevik.videocall.listeners;

public interface PlaybackListener {
    void onVolumeChanged(float v);

    void onPlaybackStarted();

    void onSeekPosition(long position, double d);

    void onTrackChanged(boolean enabled, String str, long duration, String str2, double d, String str3, String str4, float f, float f2);

    void onBufferingUpdate(boolean enabled, long start, double d, long end, boolean visible, boolean active);

    void onPlaybackProgress(long position, int i, long duration, String str);

    void onQualityChanged(float f, long start, long end, String str, long duration, float f2, String str2);

    void onErrorOccurred(boolean enabled, boolean visible, int i, String str);
}
