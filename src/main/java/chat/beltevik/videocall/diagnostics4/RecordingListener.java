/*
 * Declares recording callbacks for start, stop, progress, audio level, mute, camera switch, sent
 * frames and connection details.
 */
package chat.beltevik.videocall.diagnostics4;

public interface RecordingListener {

    /**
     * sessionId is typed float here, unlike the String session ids in SessionListener.
     */
    void onRecordingStarted(float sessionId, long timestamp, String fileName, double bitrate, int sampleRate, double volume, boolean stereo, String codec);

    void onRecordingStopped();

    void onRecordingProgress(long durationSeconds);

    void onAudioLevel(float peak, long timestamp, double rms);

    void onMuteToggled(boolean isMuted, boolean fromUser);

    void onCameraSwitched(int cameraId, boolean isFront);

    void onFrameSent(int frameWidth, String resolution, long timestamp);

    void onConnectionInfo(String transport, double bandwidth, String codec, boolean isEncrypted, String region);
}
