package chat.beltevik.videocall.diagnostics4;

/**
 * Callbacks that Lwmtnlfo1bActivity implements and receives.
 */
public interface RoomEventListener {
    void onErrorOccurred(String code, String message);
    void onFrameRendered(float scale, long timestamp);
    void onMuteChanged(double volume, boolean muted, long timestamp);
    void onSessionUpdated(long sessionStart, float quality, String sessionId, long bytesSent, long bytesReceived, String status, boolean active, double latency, String reason);
    void onStreamClosed();
}
