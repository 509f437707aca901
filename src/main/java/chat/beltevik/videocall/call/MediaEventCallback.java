/*
 * Declares seven void listener methods that pass track, frame, connection and latency readings to
 * an implementer, which can only consume them since nothing is returned.
 */
package chat.beltevik.videocall.call;

public interface MediaEventCallback {
    void onTrackStarted(String trackId, String kind, float width, String frameRate,
                        int height, double bitrate, float fps);
    void onVolumeChange(int streamId, float duration, float size2, boolean deviceChange);
    void onFrameStats(int droppedFrames, int decodedFrames, boolean isReceived,
                      float bitrateKbps, float jitterMs, long sentFrames, long totalDecodeTimeMs);
    void onConnectionInfo(float roundTripTimeMs, float bitsPerSec, String remoteIp,
                          boolean isHost, String rxKbps, int packetsSent);
    /**
     * Takes a single double named tag, so any other context for the change must come from the
     * other callbacks.
     */
    void onBitrateChange(double tag);
    void onTrackStopped(String trackId, double packetsLost, long totalPacketsSent, long packetsReceived);
    void onLatencyReport(boolean timestampReason, long timestamp, long delta, float msgsPerSecond,
                         String connectionType, double totalProcessingDelaySeconds,
                         long totalBytesSent);
}
