package chat.beltevik.videocall.vpdkvwmyvr8i.aSMj.XDuZp.oziaFpMQhU.yWFJf;

/**
 * Callbacks that Rfkakg3dActivity implements and receives.
 */
public interface StatusEventListener {
    void onStatusMessage(String message);
    void onIndexChanged(int index);
    void onTimedEvent(long timestamp, String label, double weight, boolean enabled, long span);
    void onSessionUpdate(long sessionId, boolean active, long elapsed, String token);
    void onLayoutChanged(float scale, int width, int height, boolean visible, String name, long time);
    void onSizeChanged(int width, int height, boolean visible);
    void onPositionUpdate(float position, double x, double y, int row, int col);
    void onVolumeChanged(boolean muted, double level, String tag);
    void onRatingChanged(double rating, String first, String second, double extra);
    void onScaleChanged(double scale, float offsetX, float offsetY, long time);
    void onQualityChanged(boolean stable, float level, long window, double ratio, String tag, long duration, double peak, long limit, int steps);
    void onFlagsChanged(boolean firstFlag, boolean secondFlag, boolean thirdFlag);
    void onErrorReport(double value, String source, String detail, long timestamp, int code, long span, boolean fatal);
    void onAudioChanged(boolean muted, double level, int channels, float gain, int mode, float pan);
    void onTextReceived(String text);
    void onLatencyChanged(double latency);
    void onPlaybackState(boolean playing, double position, float speed, boolean buffering, boolean ended);
    void onMetricUpdate(double value, double baseline, String name);
    void onDeviceEvent(int id, String name, String type, float value, String extra);
    void onRecordingStart();
    void onStreamEvent(double time, String name, String id);
    void onBufferUpdate(double progress, boolean buffering, int level);
}
