package chat.beltevik.videocall.core.background.service;

/**
 * Callbacks that BackgroundService implements and receives.
 */
public interface ServiceCallback {
    void onProgress(long timestamp, float value, long duration, boolean flag, float factor, double amount);
    void onRefresh();
    void onPayload(String payload, double value, boolean flag, double factor, long timestamp);
}
