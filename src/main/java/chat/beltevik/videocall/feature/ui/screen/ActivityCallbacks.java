package chat.beltevik.videocall.feature.ui.screen;

/**
 * Callbacks that LayoutActivity implements and receives.
 */
public interface ActivityCallbacks {
    void refreshFormatter(float alpha, float scale, long delay, String label, float weight);
    void refreshCollections(double value, int count);
    void refreshState(boolean enabled, boolean visible, long start, long end, long delay, String title, String message, int index, int count);
}
