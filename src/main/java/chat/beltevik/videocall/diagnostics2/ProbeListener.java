/*
 * Declares nine void callbacks for an implementer. Each passes values in its declared parameter
 * order and returns nothing, so callers get no result back and must match the mixed numeric types
 * exactly.
 */
package chat.beltevik.videocall.diagnostics2;

public interface ProbeListener {
    void onSampleRecorded(long value, String name, int flag, double ratio, boolean enabled, long limit, int size);

    void onFlagChanged(String name, String label, boolean enabled, boolean flag);

    void onNamedValue(String name, String label, long value);

    void onEventReported(String name, float ratio, String label, long value, String name2, int flag, String label2);

    void onRangeUpdated(String name, long value, long start, float ratio, float factor);

    void onMetricsTick(long value, String label, boolean flag, float limit, float ratio);

    void onStatusChanged(long start, String label, long end, boolean flag, boolean flag2, float ratio);

    void onMeasurement(double limit, int size, String label, long value, String label2, long start);

    /**
     * The only callback without parameters, so it carries no data to the implementer.
     */
    void onFlush();
}
