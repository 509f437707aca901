package chat.beltevik.videocall.service;

/**
 * Callbacks that DiagnosticsService implements and receives.
 */
public interface PlaybackListener {
    void initializeViews();
    void onMetricsChanged(double bitrate, long duration, int result, double fps);
    void onFrameRendered(float width, double fps, boolean codecName, String height, long viewId, float userId);
    void onStreamStateChanged(double duration, int code, String response, float size, String permissionName, double result);
    void onPeerJoined(double userId, long result, float level, int status, String response);
    void onAudioLevelChanged(double frameId, int duration, long userId, long startTime, int flags, int id, float endTime, long position);
    void onBitrateUpdate(float bitrate, String duration, double userId, boolean width, String height, int size, String deviceId, int result, double scale);
    void onConnectionStateChanged(String size, float width, float height, String success, String error, float bitrate, long accuracy, double count);
}
