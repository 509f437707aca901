package chat.beltevik.videocall.core.service.events.handlers;

/**
 * Callbacks that CallEventService implements and receives.
 */
public interface SessionCallback {
    void onSessionUpdated(long limit, String tag, int temp, double speed, long size, long duration, long delay);
    void onIdleTimeout(long limit);
    void onQualityChanged(int score, double limit);
    void onFrameReceived(int level, int gain, String title, int value, boolean delay, float texture, String grid, int tag, int margin);
}
