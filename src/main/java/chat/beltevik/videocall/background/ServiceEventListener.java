package chat.beltevik.videocall.background;

/**
 * Callbacks that BackgroundService implements and receives.
 */
public interface ServiceEventListener {
    void onTimerTick(float rate, long timeout);
    void onPacketReceived(String postUrl, long messageId, float timestamp, String sessionUrl, float processingUnitId1, int viewId);
    void onFrameDecoded(int width, float deviceId, long userId, long messageId, float processingUnitId1, int viewId, boolean bytesEnabled, long timeout, String contextToken);
    void onStreamEvent(long timeout, int viewId, float rate, boolean enabled, boolean label, String contextToken);
    void onServiceStarted(boolean label, float errorMessage, boolean errorEnabled, long timeout, int viewId, boolean bytesEnabled, boolean errorCode);
}
