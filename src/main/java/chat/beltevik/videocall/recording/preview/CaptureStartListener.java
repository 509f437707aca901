/*
 * Declares one callback that receives seven values when a capture starts.
 */
package chat.beltevik.videocall.recording.preview;

public interface CaptureStartListener {
    void onCaptureStart(boolean param, boolean param2, String param3, float param4, float param5, long param6, boolean param7);
}
