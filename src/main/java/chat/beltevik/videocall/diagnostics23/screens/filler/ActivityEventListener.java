package chat.beltevik.videocall.diagnostics23.screens.filler;

/**
 * Callbacks that FillerActivity implements and receives.
 */
public interface ActivityEventListener {
    void onLevelChanged(float level, int count, boolean enabled);
    void onPrepareViews(long delay, double ratio, String label, int count, boolean enabled, boolean visible, long timeout, double factor);
    void onRefreshState(double ratio, boolean enabled, double factor, String label, long start, long end, boolean visible, String detail);
    void onValuesReported(int count, double first, double second, double third, float scale, String label, double factor, long time);
    void onTimingChanged(long start, boolean enabled, long end, float scale);
    void onStatsReported(long start, long end, double average, int count, double max, int limit, double min, long duration);
}
