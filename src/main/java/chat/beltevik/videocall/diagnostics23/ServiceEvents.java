package chat.beltevik.videocall.diagnostics23;

/**
 * Callbacks that LayoutWarmupService implements and receives.
 */
public interface ServiceEvents {
    void onEventOne(float scale, boolean enabled, long timestamp, float offset);
    void onEventTwo(float width, float height, int count, float scale, String label, double ratio, double weight);
    void onEventThree(String label, boolean enabled, boolean visible, boolean verbose, double ratio, String name);
    void onEventFour(double ratio, long timestamp, String label, float scale);
    void onEventFive(long start, double ratio, float scale, double weight, long end, long timeout, long delay);
    void onEventSix(String label, double ratio, int count, double weight);
    void onEventSeven(String label, String name, String title, int count, boolean enabled, String tag, double ratio, long timestamp, float scale);
    void onEventEight(int count, long timestamp, double ratio);
}
