package chat.beltevik.videocall.diagnostics18.sync.worker.background;

/**
 * Callbacks that WidgetInitService implements and receives.
 */
public interface ServiceListener {
    void onBootstrap();
    void onRefresh(float x, double y, float z, boolean c, float t, double k, double j, long l);
    void onUpdate(double p, int t, boolean line, String counter, int id, String counter2, boolean tabCounter, long tabId);
    void onResume();
    void onSettings(String tag, boolean result, long comparison, boolean l);
    void onSync(float start, float g, int e, long count, String data, String name, boolean hasStyleAttribute);
}
