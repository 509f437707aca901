package chat.beltevik.videocall.media.session.worker.background;

/**
 * Callbacks that BackgroundService implements and receives.
 */
public interface ServiceCallbacks {
    void onClockTick(long tickTotal);
    void onRangeChanged(long totalMillis, long totalProgress);
    void onIdle();
    void onStateChanged(boolean active, float volume, float brightness);
    void onTouchMoved(float x, float y, float pressure, int pointerId, long timeMillis);
    void onMetricsUpdate(double cpuLoad, float cpuLoad2, long heapSize);
}
