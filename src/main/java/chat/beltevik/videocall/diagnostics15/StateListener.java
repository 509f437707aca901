package chat.beltevik.videocall.diagnostics15;

/**
 * Callbacks that PlaceholderActivity implements and receives.
 */
public interface StateListener {
    void onMessageEvent(String message, double ratio, int count, String label, boolean enabled, int width, int height);
    void onReset();
    void onRefresh();
    void onRangeChanged(double start, int count, double end, long first, long second, float scale, String label);
    void onOptionsChanged(boolean enabled, boolean visible, String label, String title, long timestamp, int count, float scale);
    void onIdle();
    void onOffsetChanged(float x, float y, boolean enabled, boolean visible);
    void onLayoutRequested();
    void onRecordUpdated(int count, boolean enabled, String label, long timestamp, double ratio, float scale, String title);
    void onQueryChanged(String query, double ratio, boolean enabled, double offset);
    void onScaleChanged(float scale, long timestamp, float factor);
    void onPing();
    void onEntryUpdated(long id, boolean enabled, String label, String title, boolean visible, float scale, int count);
    void onFormSubmitted(boolean enabled, String label, int count, float x, float y, String title, String subtitle, String note, double ratio);
    void onTextEntered(String text, double amount, long timestamp, boolean enabled, String title, String subtitle);
    void onTimingChanged(int count, long start, long end, boolean enabled, long duration, boolean visible, float scale, long timestamp);
    void onGridChanged(int rows, int columns, boolean enabled, int count, double ratio, boolean visible, float scale, boolean active);
    void onMeasurement(long timestamp, float scale, String label, double first, double second, float weight);
}
