package chat.beltevik.videocall.feature.call.stream.events.service;

/**
 * Callbacks that CallEventService implements and receives.
 */
public interface CallEventListener {
    void onCallConnected();
    void onCallEnded(int code);
    void onNetworkEvent(int type, int code, double value, boolean flag, int count);
    void onSyncStateChanged(float offset, long timestamp, double value, float ratio, long delay, float scale, boolean flag, double threshold);
    void onSessionStarted();
    void onRetryScheduled(double value, float ratio, String label, int count, String tag, int code, String name, float scale, float offset);
    void onMessageQueued(long timestamp, String label, String tag, int count, long delay, boolean flag, long timeout, long duration);
    void onSignalLost(long timestamp, double value, float ratio);
    void onCameraSwitched(boolean flag, double value, double factor, float ratio, float scale, int count, boolean enabled);
    void onTimeoutReached(String label, double value, long timestamp, int count, int code);
    void onAudioRouteChanged(int route, int code, float ratio, long timestamp, String label, long delay, String tag, float scale, long duration);
}
