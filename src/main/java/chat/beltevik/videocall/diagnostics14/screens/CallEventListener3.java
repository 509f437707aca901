package chat.beltevik.videocall.diagnostics14.screens;

/**
 * Callbacks that ContentActivity implements and receives.
 */
public interface CallEventListener3 {
    void onTimestamp(long time);
    void onSampleUpdate(long time, double value, float x, float y);
    void onLevelChanged(float level);
    void onStateEvent(boolean active, double value, long start, long end, float scale, long created, long updated, String label, int count);
    void onMessageEvent(float x, float y, String first, double value, boolean flag, String second, long time, String third, String fourth);
    void onRangeEvent(long start, int count, long end, boolean enabled);
    void onFlagsEvent(int code, boolean first, double value, boolean second, boolean third, double other, boolean fourth, String label, float scale);
    void onLabeledEvent(long time, float x, float y, String label, double value, float width, float height);
    void onIndexedEvent(int index, double value, boolean first, long time, boolean second, int count);
    void onPositionEvent(long time, double x, double y, String label, float width, float height, float depth, boolean visible, double value);
    void onPointEvent(long time, float x, float y, boolean pressed, double value);
}
