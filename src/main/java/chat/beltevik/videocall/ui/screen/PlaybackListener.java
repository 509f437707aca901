package chat.beltevik.videocall.ui.screen;

/**
 * Callbacks that ListenerActivity implements and receives.
 */
public interface PlaybackListener {
    void onProgressUpdate(double progress, float ratio, long timestamp);
    void onPlayerEvent(float volume, boolean playing, boolean muted, boolean looping, float speed);
    void onVolumeChanged(float left, float right, int stream, long timestamp, float gain, long duration, boolean muted, float balance);
    void onRecordingStopped(boolean saved, int code, boolean interrupted, String name, long duration, String label);
    void onStreamEvent(double bitrate, boolean live, float quality, boolean buffering, int width, int height, long timestamp);
    void onConnectionStateChanged(boolean connected, String address, boolean secure, long since, float strength, long latency, boolean roaming, long retries);
    void onScreenChanged(boolean landscape, float density);
    void onError(String message);
    void onLayoutRequested(boolean changed, long timestamp, double scale, String name, int width, int height, float density, double offsetX, double offsetY);
    void onFrameUpdate(float alpha, double x, double y, float width, float height, float rotation, double scale, boolean visible);
    void onCallStateChanged(float volume, double duration, int state, double quality, long startTime, float gain, long endTime, boolean video);
    void onDataLoaded(long size, double progress);
    void onPreviewReady(float width, float height, boolean mirrored, long timestamp, int format, String camera, float zoom, String mode, int rotation);
    void onMessageReceived(long timestamp, float priority, int type, boolean read, String sender, String body);
    void onPeerJoined(long peerId, float volume, int slot, long joinedAt, float audioLevel, float videoLevel, int role, boolean muted, double latency);
    void onAudioLevel(double level, float gain, int channel, int sampleRate, float peak, double average, int frames);
    void onNetworkChanged(double bandwidth, String type, float signal, boolean connected, boolean metered, boolean roaming, long timestamp);
    void onBufferChanged(double buffered, float rate);
    void onStateUpdate(boolean active, boolean paused, long timestamp, String state, boolean changed, String reason, double progress);
    void onCameraSwitched(double width, double height, String cameraId, double zoom, long timestamp, float exposure, boolean front);
    void onRefreshRequested();
    void onSignalReceived(float strength, long timestamp, double quality, float noise);
    void onStatusText(String text);
    void onRotationChanged(int rotation, double angle);
    void onTimerTick(long elapsed, long remaining, float progress, long interval);
}
