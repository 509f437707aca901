package chat.beltevik.videocall.diagnostics13;

/**
 * Callbacks that CallActivity implements and receives.
 */
public interface SessionEventListener {
    void onError(String label, double value, float level, long id);
    void onSessionUpdated(long id, String label, float level, double value, long timestamp, boolean enabled);
    void onSignalReceived(float level, long id, double value);
    void onCodecChanged(float level, double value, double ratio, String label);
    void onReconnected();
    void onNetworkChanged(boolean enabled, double value, long id, int count, boolean visible);
    void onQualityChanged(double value, double ratio, double weight, int count, float level);
    void onDataChannelOpened(String label, int count, String tag, long id, boolean enabled);
    void onScreenShare(double value, String label, double ratio, double weight);
    void onRecovering();
    void onBitrateChanged(float level);
    void onCallEnded();
    void onTimeSync(long timestamp);
    void onMessageReceived(String label, float level);
    void onDisconnected();
    void onStreamAdded(boolean enabled, double value, long id, int count, long timestamp, int index, float level, float scale, boolean visible);
    void onRoomJoined(float level, long id, float scale);
    void onStatsReported(String label, long id, boolean enabled, float level, boolean visible, float scale);
    void onLayoutChanged(boolean enabled, float level, float scale, int count, int index, boolean visible, int size, int offset);
}
