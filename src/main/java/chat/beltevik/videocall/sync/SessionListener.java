/*
 * Callback contract implemented by SessionService: five void notifications that deliver volume,
 * position, audio state, frame and camera settings as primitives and strings. Implementers can
 * only react to them and cannot return data.
 */
package chat.beltevik.videocall.sync;

public interface SessionListener {
    void onVolumeChanged(int volume, boolean isMuted, float gain);
    void onPositionChanged(float x, float y, String layerId);
    void onStateChanged(long timestamp, long duration, int sampleRate, double amplitude, boolean isSilent,
                                boolean isStereo, long latency, float peak, int bufferSize);
    void onFrameReady(float dpi, String colorSpace, double aspectRatio, int orientation,
                            float brightness, int refreshRate, boolean vsync, double frameRate);
    void onConfigChanged(boolean autoFocus, float contrast, float saturation, double exposure,
                             boolean hdr, String filterMode);
}
