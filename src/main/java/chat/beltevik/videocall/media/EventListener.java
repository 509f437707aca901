package chat.beltevik.videocall.media;

/**
 * Callbacks that MediaService implements and receives.
 */
public interface EventListener {
    void onSessionStart(int count);
    void onConfigChanged(float scale, long timeout, boolean flag, long id, int count, long limit);
    void onEvent(long timeout, int code, String tag, int count, float ratio);
    void onFrameTick(long offset, long timeout, double timestamp, double ratio);
    void onSignal(float factor, long count, long result, int item, boolean flag, String timestamp, boolean maxItems, double limit, double newLimit);
    void onStateChanged(float threshold, boolean modeEnabled, double scaleFactor, double timestamp);
}
