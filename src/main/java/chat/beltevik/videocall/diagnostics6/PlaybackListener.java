/*
 * Interface through which playback progress updates and the end of playback are reported.
 */
package chat.beltevik.videocall.diagnostics6;

public interface PlaybackListener {

    void onPlaybackUpdate(double startTimeMs, long endTimeMs, float decayRate);

    void onPlaybackEnded();

}
