/*
 * Callback pair that delivers preview updates carrying nine values, and scale changes as one
 * float.
 */
package chat.beltevik.videocall.recording.preview;

public interface PreviewCallback {
    void onPreviewUpdate(double param, double param2, float param3, String param4, String param5, float param6, boolean param7, double param8, double param9);

    void onScaleChanged(float param);
}
