package chat.beltevik.videocall.callui;

/**
 * Callbacks that CallScreenActivity implements and receives.
 */
public interface ScreenCallbacks {
    void onLabeledValue(double value, String label, boolean enabled, double scale);
    void onRangeUpdate(int start, int end, String label, long startTime, long endTime, boolean enabled);
    void onRatioChanged(double ratio);
    void onFlagChanged(boolean flag, long time, String label);
    void onLabelTimed(long time, String label, int count);
    void onScaleChanged(float scaleX, double value, int width, int height, float scaleY);
    void onCountChanged(long time, int count, double value);
    void onStateChanged(boolean visible, long startTime, long endTime, double value, boolean enabled, boolean checked, double min, double max);
    void onTimeRange(long startTime, long endTime);
}
