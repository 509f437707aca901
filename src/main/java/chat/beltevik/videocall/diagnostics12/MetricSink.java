/*
 * Declares seven callbacks through which a metrics consumer is told about session events, offset,
 * scale, index and flag changes, range updates and applied configuration. Each callback receives
 * plain primitive and string values.
 */
package chat.beltevik.videocall.diagnostics12;

public interface MetricSink {
    void onSessionEvent(String name, double first, boolean flag, int count, float value, String detail, double second, double third);

    void onOffsetChanged(long offset, int count);

    void onScaleChange(double scale, float factor);

    void onIndexSelected(int index);

    void onFlagsChanged(boolean first, boolean second);

    void onRangeUpdate(double start, long from, long to, String label, int count, boolean flag, double end, boolean enabled);

    void onConfigApplied(boolean enabled, double value, int count, boolean flag, String key, String text, float scale);
}
