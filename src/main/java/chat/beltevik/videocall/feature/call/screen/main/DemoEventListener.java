package chat.beltevik.videocall.feature.call.screen.main;

/**
 * Callbacks that WidgetActivity implements and receives.
 */
public interface DemoEventListener {
    void onDataReady(double first, double second, String key, String value);
    void onItemSelected(int position, long itemId, String label);
    void onMediaStateChanged(String state, double position, float volume);
    void onRangeChanged(float start, String label, long duration, float end, double ratio);
    void onTimerTick(double elapsed);
}
