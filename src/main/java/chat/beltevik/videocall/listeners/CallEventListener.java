/*
 * Callback contract through which call events reach a listener: status changes, metric snapshots,
 * recorded events, resets, applied configuration and level adjustments, each passed as primitives
 * or strings.
 */
package chat.beltevik.videocall.listeners;

public interface CallEventListener {
    void onStatusChanged(String status, boolean active);

    void onMetricsUpdated(int count, double value, int index, long timestamp, float scale, float offset, double rate, long start, long end);

    void onEventRecorded(long timestamp, String event);

    void onReset();

    void onConfigApplied(boolean enabled, boolean forced, long start, long end, int mode, float level, boolean persistent);

    void onLevelAdjusted(double level, float gain, boolean muted);
}
