/*
 * Declares nine void callback methods that take all their data as separate primitive and String
 * arguments rather than one shared object. The interface holds no state and sets no order in which
 * the callbacks must be invoked.
 */
package chat.beltevik.videocall.call2;

public interface DemoEventListener {
    void onEventRecorded(long timestamp, String label, int count, double ratio, double factor, float alpha, boolean enabled);

    void onMetricsUpdated(float alpha, int count, double ratio, double factor, boolean enabled, float scale);

    void onConfigApplied(float alpha, float scale, String label, boolean enabled, boolean visible, double ratio, boolean checked, long timestamp, float offset);

    void onPositionChanged(float alpha, double ratio, double factor, boolean enabled, int position);

    /**
     * This and onScaleChanged are the only callbacks that carry a single float and nothing else.
     */
    void onLevelChanged(float level);

    void onGridResized(int count, double ratio, double factor, double threshold, double amount, boolean enabled, int position, int size);

    void onDataLoaded(String label, double ratio, long timestamp, float alpha, String title, float scale, double factor, String tag, double amount);

    void onStatusReport(boolean enabled, float alpha, String label, String title, String tag, double ratio, double factor);

    void onScaleChanged(float scale);
}
