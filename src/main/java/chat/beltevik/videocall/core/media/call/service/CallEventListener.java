package chat.beltevik.videocall.core.media.call.service;

/**
 * Callbacks that CallMediaService implements and receives.
 */
public interface CallEventListener {
    void onSessionPrepared(float ratio, long delay, String tag, String message, float scale, long timeout);
    void onDelayChanged(long delay);
    void onRefresh();
    void onLabelChanged(String tag, float ratio, String message);
    void onReset();
    void onSizeChanged(int width, int height, double x, double y);
    void onTextReceived(String text);
    void onLayoutRequested(double amount, long delay, float ratio, String tag, double offset, boolean enabled, boolean visible, String message);
    void onValueChanged(int count, float ratio, String tag, boolean enabled, double amount);
    void onIndexChanged(int index);
    void onProgress(String tag, double amount);
    void onStateChanged(int count, boolean enabled, int index, int position, boolean visible, int limit, float ratio, long delay);
}
