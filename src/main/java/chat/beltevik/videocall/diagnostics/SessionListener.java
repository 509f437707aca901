package chat.beltevik.videocall.diagnostics;

/**
 * Four void callbacks taking only plain values. onSessionUpdated packs nine positional parameters,
 * so callers must keep their order exact.
 */
public interface SessionListener {
    void onVolumeChanged(double magnitude, int phase);

    void onSessionUpdated(String sessionId, long testWindow, int quality,
                          int formatVersion, String checksum, String metadata,
                          long expiry, float sampleRate, String codecGuess);

    void onMuteToggled(boolean isMuted, boolean isSilentMode,
                       double inputLevel, long cooldown);

    void onCameraSwitched(String fromCameraId, String toCameraId, long warmupTime,
                         String mode, float zoomRatio, int maxW, int maxH);
}
