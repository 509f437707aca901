/*
 * Declares eight callbacks that report call lifecycle events (connected, ended, waiting, answered,
 * held, resumed, transferred, muted), each passing that event's measurements as plain parameters.
 */
package chat.beltevik.videocall.call.signaling.events;

public interface CallEventListener {

    void onCallConnected(int callQuality, double latencyMs, String networkType, float iceCandidates, String signalingServer, float tunRelayCount);

    /**
     * The only callback with no parameters, so implementers learn nothing but that the call ended.
     */
    void onCallEnded();

    void onCallWaiting(int queuePosition, boolean videoCall, float volumeLevel, long estimatedWaitMs, boolean isVip);

    void onCallAnswered(String method, float answerLatencyMs, float hardwareAudioLevel, float inputDecibel);

    /**
     * Implementers may give these positions different names: SignalingEventService calls the first
     * int holdDuration. Match overrides by position and type, not by name.
     */
    void onCallHeld(int participants, long callDuration, long heldAt, float maxHoldTime, double waitEstimateSeconds, String previousState, int holdCount);

    void onCallResumed(long promoCode, boolean isConference, long resumedAfterMs, int queuePosition, String heldBy, float estimatedWaitMs);

    void onCallTransferred(String from, int redirectType, double redirectCountdownMs, String intercomChannelId, String protocol, float localTurbulenceSec, float bitrateDkb, long callDuration);

    void onCallMuted(long queuePosition, int audioCodec);

}
