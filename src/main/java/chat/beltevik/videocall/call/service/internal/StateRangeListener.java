package chat.beltevik.videocall.call.service.internal;

/**
 * Callbacks that PlaceholderService implements and receives.
 */
public interface StateRangeListener {
    void onScaleChanged(float density);
    void onStateChanged(boolean verbose, float threshold, String mode);
    void onFrameTick(float offset, double threshold, double seed, boolean verbose, int count);
    void onLevelChanged(float level);
    void onMetricsUpdated(float level, int count, double offset, double distance, boolean verbose, float bias);
    void onEventRecorded(long id, String status, int total, double offset, double distance, float bias, boolean verbose);
    void onConfigApplied(float card, float voter, String id, boolean verbose, boolean critical, double distance, boolean isolated, long interval, float degree);
    void onDataLoaded(String name, double distance, long id, float threshold, String src, float offsetA, double degree, String tag, double offsetB);
    void onRangeChanged(long id, long severity);
    void onStatusReport(boolean verbose, float level, String cmdId, String marker, String reporter, double offset, double distance);
    void onGridResized(int colors, double offsetA, double offsetB, double offsetC, double offsetD, boolean includeHeaders, int degree, int threshold);
}
