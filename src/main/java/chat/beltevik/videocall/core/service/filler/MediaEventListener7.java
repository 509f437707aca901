package chat.beltevik.videocall.core.service.filler;

/**
 * Callbacks that FillerService implements and receives.
 */
public interface MediaEventListener7 {
    void handleTime(long millis);
    void handleText(String text, boolean enabled, double value, String label, float x, float y, boolean visible, String tag);
    void handleStats(double value, float scale, boolean enabled, int count, long millis, double ratio);
    void handleValue(double value);
    void refresh();
    void handleTimedValue(long millis, double value);
    void handleRecord(String text, long start, long end, double value, long duration, int count, boolean enabled);
    void handlePoint(int count, double x, double y, int index, String text);
    void handleScale(int count, float scale, boolean enabled, double value, float x, float y);
    void handleLevel(float level, boolean enabled);
    void handleState(double value, boolean enabled, boolean visible, long millis);
    void handleSample(int count, double value, float scale);
    void handleAmount(double amount);
    void handleInterval(long start, boolean enabled, boolean visible, long end);
}
