/*
 * Declares callbacks for each call event, from state changes and acceptance through holds, drops,
 * timeouts, reconnects and endings, each with its own call details.
 */
package chat.beltevik.videocall.service3;

public interface CallEventListener {
    void onCallStateChanged(boolean isInCall, int callId, float signalStrength, double callDurationMs, int partnerId, double latencyMs, boolean inCallKeyPressed, float audioLevel, int callDirection);
    void onCallAccepted(int callId, boolean isVideoCall);
    void onCallResumed(float audioLevel, double latencyMs);
    /**
     * Direction is a String here but an int in onCallStateChanged.
     */
    void onCallEnded(String reason, boolean isInCall, float packetLossPercent, double latencyMs, String callDirection, double averageBitrateKbps, int callId);
    void onCallHeld();
    void onCallDropped();
    void onCallTimeout(double bufferMs, long callId, int attempt);
    void onCallReconnected(long callId, float signalStrength);
}
