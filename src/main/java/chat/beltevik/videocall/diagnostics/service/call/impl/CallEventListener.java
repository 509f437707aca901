/*
 * Callback contract of nine void methods, each taking only plain values or no value at all.
 * CallDiagnosticsService implements it together with CallStateListener, so any method added here
 * must also be overridden there or that class stops compiling.
 */
package chat.beltevik.videocall.diagnostics.service.call.impl;

public interface CallEventListener {
    /**
     * Nine positional parameters mixing floats, strings and booleans, so neighbouring floats are
     * easy to swap by mistake.
     */
    void onCallRinging(int rings, float ringDuration, String pattern,
                       boolean vibrate, float vibrateMs, String ringtoneUri,
                       float delayMs, boolean isSilentMode, boolean showsBanner);

    void onCallMuted(long mutedAt, float audioLevel, int mutedFrames, float bufferMs);

    void onCallReconnecting(int attempt, double backoffMs, double timeout,
                            float lastRssi, boolean hasNetwork, String reason,
                            boolean wasAutoReconnect, double sessionTtl, long startedAt);

    /**
     * The only method here without parameters.
     */
    void onCallStarted();

    void onCallEstablished(double connectTime, int streamCount, double codecLatency,
                           float volume, boolean isSecure, int width, int height, double fps);

    /**
     * Width and height arrive as floats here, while onCallEstablished takes them as ints.
     */
    void onRecordingStarted(double durationMs, float width, float height,
                            double fps, boolean hasAudio, String outputFormat);

    void onScreenShared(float width, int rotation, double fps, float bitrate, boolean isAppShare);

    void onAudioRouted(String device, float volume, boolean isSpeaker,
                       double gain, boolean isMuted, String sampleRate,
                       long bufferSize, long latencyUs, int channels);

    /**
     * The fps value is an int here and a double in onCallEstablished.
     */
    void onVideoEnabled(boolean isEnabled, String resolution, boolean isHd,
                        String codec, boolean hasAutoExposure, int fps,
                        long duration, String method);
}
