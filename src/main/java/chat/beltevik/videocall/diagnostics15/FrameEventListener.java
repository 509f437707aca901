/*
 * Callback contract for video frames, with one method taking a frame's size, timing, flip,
 * rotation and metadata values, and one taking a pair of volume values.
 */
package chat.beltevik.videocall.diagnostics15;

public interface FrameEventListener {

    void onFrameReceived(int widthPX, long timeStamp, int heightPX, boolean isFlipped, String metadata, float fileMutedScale, long initialRenderTime, float durationMs, int rotationDegrees);

    void setVolumeLevel(double volumeLevel, int volume);
}
