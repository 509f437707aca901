/*
 * Declares five void callbacks, each passing a fixed set of primitive and String values for one
 * kind of event; since nothing is returned, every effect of a callback lies in the implementer.
 */
package chat.beltevik.videocall.service.events;

/**
 * Callback interface implemented by {@link CallEventService}.
 */
public interface CallEventListener {
    void onMediaEvent(boolean active, String quality, String statusLabel, String region, float bandwidth, double latencyMs);

    void onNetworkChanged(int state, float signalStrength, boolean available);

    void onStreamStateChanged(int state, String streamId, double fps, long droppedFrames, long decodedFrames, int codecBriefragmentAt, boolean paused, double jitterMs, String codec);

    void onBufferUpdate(String bufferId, double bufferedMs);

    void onSessionEvent(long eventType, double extId, String sessionId, float rtt, float cpuUsage, String eventLabel);
}
