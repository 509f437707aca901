/*
 * Callback contract for user-driven call actions: connect requests, zoom and mic changes, screen
 * sharing and reported errors. CallService implements it alongside the state and media listeners.
 */
package chat.beltevik.videocall.callcontrol;

public interface CallActionListener {
    void onConnectRequest();

    void onZoomChanged(float windowMs, float fillWindowMs, int cpuBudget, float processingBudgetMs, int embodiment);

    void onMicStateChanged();

    void onScreenShared(float audioLevel, long muxerOffset, int jitter, String tileLayout, int pinColor, boolean bandwidthLimited);

    void onErrorReported(int faultCode, boolean userNotified, int retryCount, double windowMs);
}
