package chat.beltevik.videocall.sandbox;

/**
 * Callbacks that Btmgy2cActivity implements and receives.
 */
public interface SandboxCallbacks {
    void onPackedEvent(int code, float ratio, long timestamp, float scale, int offset, long flags, boolean enabled, int extra);
    void onVisibilityEvent(boolean visible);
    void onStateEvent(boolean active, boolean enabled, int state, boolean pending, float x, float y);
    void onRangeEvent(double value, int start, int end);
    void onFlagEvent(boolean first, boolean second, boolean third, boolean fourth, float value);
    void onCompositeEvent(String name, double capacity, long timestamp, String type, double weight, String tag);
    void onTimedSignal(int signal, long start, long end, double from, double to, String label);
    void onTaggedEvent(double value, String tag, float ratio, int count, boolean flag, String key, double weight, String source, String target);
    void onBatchEvent(String name, int size, boolean first, int index, boolean last, long time);
    void onFlaggedEvent(boolean flag, int code, long id);
    void onMixedEvent(float x, float y, boolean flag, float z, long duration, String label, int priority, float weight, long time);
    void onIdleTick();
    void onGeometryEvent(double angle, double distance, int x, int y, float scale);
    void onFloatEvent(float value);
    void reportAssemblyEvent(int count, float progress);
    void onTextEvent(String text);
    void onCompleteEvent(double value, long time, int code, boolean success, String message, double start, double end);
}
