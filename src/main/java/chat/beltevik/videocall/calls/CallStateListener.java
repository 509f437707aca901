package chat.beltevik.videocall.calls;

/**
 * Callbacks that CallEventService implements and receives.
 */
public interface CallStateListener {
    void onStreamUpdate(long time, float value);
    void onCallReset();
    void onCallEnded(boolean first, int code, double duration, String reason, boolean second);
}
