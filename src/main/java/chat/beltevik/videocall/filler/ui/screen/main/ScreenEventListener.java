package chat.beltevik.videocall.filler.ui.screen.main;

/**
 * Callbacks that PlaceholderActivity implements and receives.
 */
public interface ScreenEventListener {
    void onPrepare(float scale, String label, float offsetX, float offsetY, long delay);
    void onReady();
    void onCheck(int count, double ratio, String label);
    void onReset(boolean enabled, double ratio, int x, int y);
    void onTimeCheck(float scale, int count, double ratio, float alpha, double weight, String label, int limit);
    void onIdle(long delay, boolean enabled, float scale);
    void onWarmup(boolean enabled);
    void onRefresh(float offsetX, float offsetY, String label, double ratio, int count);
}
