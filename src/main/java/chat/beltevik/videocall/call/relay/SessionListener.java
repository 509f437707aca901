package chat.beltevik.videocall.call.relay;

/**
 * Callbacks that RelayService implements and receives.
 */
public interface SessionListener {
    void onSessionStarted(boolean active, boolean muted, long timestamp);
    void onTrackUpdated(int trackId, boolean enabled, boolean muted, long timestamp, int count, String label);
    void onStreamReady(int streamId, long timestamp, float volume, String label);
    void onPeerJoined(int peerId, boolean audio, double quality, long timestamp, boolean video, int count, float volume, int flags);
    void onSessionClosed(boolean closed, String reason, String sessionId, String peerId);
}
