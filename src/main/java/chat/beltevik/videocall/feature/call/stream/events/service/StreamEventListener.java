package chat.beltevik.videocall.feature.call.stream.events.service;

/**
 * Callbacks that CallEventService implements and receives.
 */
public interface StreamEventListener {
    void onStreamStalled(int count, int code, int index);
    void onLatencyReported(long latency, boolean flag, int count, String label);
}
