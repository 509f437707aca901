/*
 * Declares the callbacks through which stream diagnostics hand measured values to an implementer
 * as plain arguments: levels, position, frame, connection and network statistics, timing and peer
 * messages. It holds no state and requires no order of calls.
 */
package chat.beltevik.videocall.diagnostics.stream.status.events.listener;

public interface StreamStatusListener {

    void onAudioLevelChanged(String streamId, float level);

    /**
     * Altitude and accuracy are passed as String, while latitude and longitude are double.
     */
    void onGeoPositionChanged(double latitude, double longitude, String altitude, String accuracy);

    void onFrameStatsReported(int droppedFrames, long timestampMs, double intervalSeconds,
                              double fps, long durationMs);

    void onSessionJoined(int peerId, int durationMs, String sessionId, String type, int mode, long createdAt);

    void onConnectionStatsReported(boolean connected, String streamId, double bitrateKbps, boolean usingWeb, String role,
                                          float score, double averageRttMs);

    void onDurationTick(long durationMs);

    void onNetworkQualityChanged(boolean dualStream, float audioPeakLevel, long videoFrameCount, float frameIntervalSec,
                                 long wasShowingMillis, double outputAudioBitrateKbps, double outputVideoBitrateKbps,
                                 float localId);

    void onPeerMessage(String streamId, String message);

}
