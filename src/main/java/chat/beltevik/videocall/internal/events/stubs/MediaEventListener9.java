package chat.beltevik.videocall.internal.events.stubs;

/**
 * Callbacks that EventStubService implements and receives.
 */
public interface MediaEventListener9 {
    void startPrimaryRoutine();
    void runStartupSequence();
    void onProgressEvent(int code, double progress, int current, int total, String message);
    void onConfigChange(float scale, long version, int density, float fontScale, long timestamp, double ratio, long revision, double offset);
    void onSyncEvent(long syncId, boolean forced, float progress, int count, long timestamp, boolean finished, int retries);
    void onVolumeChange(float volume);
    void onNetworkEvent(int state);
    void onPowerEvent(boolean charging, float level, long timestamp, double voltage, float temperature, boolean lowPower, boolean plugged);
    void onLayoutEvent(int width, double ratio);
    void onFrameEvent(String source, int index, double timestamp, int width, String format, float x, float y, float scale, double duration);
    void onTickEvent(String name, long tick, String label, double elapsed);
    void onMediaEvent(double volume, String title, String artist, String album, boolean playing, long duration, long position, long buffered, int bitrate);
    void onScrollEvent(int dx, int dy, boolean atTop, boolean atBottom);
    void onTouchEvent(long eventTime, long downTime, int action, int pointerCount, float pressure, int deviceId, double x, long y, float z);
    void onResumeEvent();
    void onRecordEvent(long duration, String path, int quality);
    void onCameraEvent(boolean front, boolean flash, int cameraId, double zoom);
    void onAudioEvent(double volume, float gain, String codec, boolean muted, boolean stereo, double sampleRate, String device, String format, long duration);
    void onHeartbeat();
    void onSessionEvent(int sessionId, float quality, long duration, boolean active, String user);
    void onCloseEvent();
}
