/*
 * Declares callbacks for audio level, session updates, camera toggling and rendered frames.
 * DiagnosticsActivity implements it next to the session and device listener interfaces.
 */
package chat.beltevik.videocall.call;

public interface MediaEventListener {
    void onAudioLevelChanged(float level, boolean speaking, double gain, boolean muted, int streamId);

    void onSessionUpdated(int sessionId, int state, float progress, double duration, String name, long timestamp, float quality, String reason);

    void onCameraToggled(int cameraId, boolean enabled, boolean frontFacing);

    void onFrameRendered(int frameIndex, long timestamp, double fps, int width, float scale);
}
