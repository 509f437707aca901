package chat.beltevik.videocall.core.stream.media.player.callback;

/**
 * Callbacks that Izgpc2cActivity implements and receives.
 */
public interface PlayerEventListener {
    void onFrameRendered(double rate, float x, float y, float width, float height, int frame, double timestamp, long duration);
    void onBitrateChanged(double bitrate, String codec, int width, int height, long sent, long received, float loss);
    void onPositionUpdated(long position, float speed, String source, double start, double end, boolean seeking, int index, long duration);
    void onBufferUpdated(double level, long buffered, long total, float ratio, float speed);
    void onTrackSelected(int track, float volume, long offset, int index, double rate, float gain, String label);
    void onAudioLevel(String source, float level, float peak, float average);
    void onMuteChanged(boolean muted, float volume);
    void onStatsReported(float fps, float jitter, double bitrate, float loss, float latency, double bandwidth, String codec, int resolution);
    void onReady();
    void onParticipantJoined(long joinedAt, int index, double quality, String participant, boolean video);
    void onParticipantLeft(int index, long leftAt, boolean video, double quality, float volume, float gain, int reason, String participant, float duration);
    void onMessageReceived(boolean incoming, long sentAt, String message, long receivedAt, float progress);
    void onError(int code, long occurredAt);
    void onCallStateChanged(int state, long startedAt, long endedAt, String callId, boolean incoming, boolean video, boolean muted);
    void onReconnecting(int attempt, String reason, long startedAt, int maxAttempts, boolean backoff, double delay, long timeout, double factor);
    void onCameraSwitched(int camera, float zoom, boolean front, float exposure, double focus, int rotation, String cameraId, String label);
}
