package chat.beltevik.videocall.ui2;

/**
 * Callbacks that CallActivity implements and receives.
 */
public interface CallStatusListener {
    void onRemoteStreamAdded(boolean isLocal, int streamId, int track, String peerId, double ratio, long timestamp, int width, String label, float volume);
    void onRemoteStreamRemoved(int streamId, boolean isLocal, double ratio, float volume, String peerId);
    void onBitrateChanged(float kbps, int codec, double ratio, int layers, float gain, double scale);
    void onCameraSwitched(long timestamp, double ratio, boolean front);
    void onZoomChanged(float factor, int step);
    void onScaleChanged(float scale);
    void onStreamInfoChanged(int id, String label, float value, int count, long timestamp);
    void onLayoutModeChanged(int mode, long timestamp);
    void onRecordingChanged(boolean active, double ratio, long startTime, long elapsh, long timestamp);
}
