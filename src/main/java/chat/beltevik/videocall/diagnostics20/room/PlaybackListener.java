package chat.beltevik.videocall.diagnostics20.room;

/**
 * Callbacks that RoomService implements and receives.
 */
public interface PlaybackListener {
    void handleConfigEvent(int code, String label, boolean enabled, int count, float scale, long duration, double start, double end);
    void handleSyncEvent(long start, long end, long duration, double offset, int count, String label, double ratio);
    void handleRefreshEvent(long start, long end);
    void handleScaleEvent(double start, double end, int count);
    void handleResizeEvent(float scale, double offset);
    void handleDataEvent(String data, long timestamp);
    void handleUpdateEvent(boolean enabled, boolean visible, long start, int count, long end, double offset, String label);
    void resetState();
    void handleCloseEvent(boolean enabled, String label, boolean visible);
}
