/*
 * Declares callbacks that report audio level and video statistics.
 */
package chat.beltevik.videocall.camera;

public interface StatusListener {
    void onAudioLevel(boolean muted, double gain, int channels);
    void onVideoStats(int bitrate, String codec, double fps, double keyframe, String resolution, long frames);
}
