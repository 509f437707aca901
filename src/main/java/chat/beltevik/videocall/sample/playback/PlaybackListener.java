/*
 * Declares the callbacks a playback source uses to report session start and updates, quality,
 * buffering and network changes. Implementors receive raw values and labels and return nothing.
 */
package chat.beltevik.videocall.sample.playback;

public interface PlaybackListener {
    void onSessionBegin(boolean flag, String label);
    void onSessionUpdate(float level, boolean flag, String label, int count, double ratio, boolean flag2, long id, int index, boolean flag3);
    void onQualityChanged(double bitrate, float width, double height, float duration);
    void onBufferingUpdate(boolean flag, double ratio, double level, int count, double offset, String label, float start,
                           float end);
    void onNetworkChanged(boolean flag, float ratio, double level, long id, String label, int code);
}
