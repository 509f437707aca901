/*
 * Declares nine signaling callbacks: session start, peer join, incoming message, stream update,
 * quality change, track mute, room entry, error report and bitrate change. Each passes only
 * primitives and strings, so no object is shared between caller and implementer. CallService is
 * the implementation shown, and none of its methods reads any of these parameter values.
 */
package chat.beltevik.videocall.feature.call.session.signaling;

public interface SignalingListener {
    void onSessionStarted(double callDuration, String callId, float threshold  , int maxRetries, String serverUrl, int userId);
    void onPeerJoined(float threshold, String callId, float bitrate, String localSdp, long delay, float width, boolean useStun);
    void onMessageReceived(String serverUrl, double bitrate, boolean duplicateEnabled);
    void onStreamUpdated(long keepAlive, float volume, long threadPool, long delay, double threshold, float maxRetries, double callDuration, long renderLocal);
    void onCallQualityChanged(float connectTimeout, double traceException, boolean useSsl, boolean localSdp, float bitrate, String userId);
    void onTrackMuted(String quality, long publishTimeout, long autoSubscribe, double connectTimeout, boolean autoPublishVideo, float retryInterval);
    void onRoomEntered(boolean enabled, int join, float roomName, long quality, boolean threshold, double maxRetries, float weight);
    void onErrorReported(long hubName, String roomSid, double traceException, double keepAlive, float join, double callId);
    /**
     * The shortest signaling callback, with three values; CallService answers it with a
     * scroll/list setup, a button and a text/progress setup, in that order.
     */
    void onBitrateChanged(long hubName, float maxRetries, float connectTimeoutSec);
}
