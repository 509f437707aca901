package chat.beltevik.videocall.feature.call.screen.events;

/**
 * Callbacks that EventListenerActivity implements and receives.
 */
public interface CallStateListener2 {
    void onLabeledValues(String label, double first, double second, long time);
    void onLabeledLevel(String label, int level, float ratio);
    void onCodeReceived(int code);
    void onToggle(boolean enabled);
    void onFlagsReceived(double value, String label, int count, boolean first, boolean second, boolean third, boolean fourth, boolean fifth);
    void onMixedEvent(float ratio, int count, boolean flag, String label, int code, long time);
    void onRefresh();
    void onTextBatch(boolean flag, float ratio, double value, String first, String second, String third, float scale, float alpha, String fourth);
    void onMeasurement(double first, double second, long time, int count, boolean flag, int code, float ratio);
    void onValueLabel(double value, String label);
    void onRecordEvent(double first, float ratio, String label, long start, String tag, long end, double second);
    void onScaleChanged(float scale);
    void onEntryEvent(int first, String label, int second, long time, boolean flag);
    void onStateSnapshot(boolean first, int count, long start, boolean second, float ratio, int width, int height, long end);
}
