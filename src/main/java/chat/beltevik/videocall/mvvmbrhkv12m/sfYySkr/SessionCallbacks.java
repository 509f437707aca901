package chat.beltevik.videocall.mvvmbrhkv12m.sfYySkr;

/**
 * Callbacks that Izmemqh4eActivity implements and receives.
 */
public interface SessionCallbacks {
    void onTableReady();
    void onMediaEvent(long startTime, long endTime, float ratio, String label, long duration, double amount);
    void onScrollEvent(float offset, int position, float velocity, String label, boolean active);
    void onFocusChanged(long time, double amount, float ratio);
    void onStartupTick();
    void onSyncTick(long time);
    void onLayoutChanged(double amount, boolean visible, String label, float width, boolean enabled, float height, float x, float y);
    void onStopSession();
    void onSettingsUpdate(long startTime, long endTime, String label, double amount, long duration, long timeout);
    void onDataRefresh(String label, long time, int first, int second, float ratio, boolean enabled);
}
