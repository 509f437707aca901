package chat.beltevik.videocall.diagnostics15.ui.views;

/**
 * Callbacks that LayoutSampleActivity implements and receives.
 */
public interface LayoutStateListener {
    void resetLayoutState(String label, long startTime, double scale, long endTime, boolean enabled, boolean visible, float alpha);
    void onPanelRefresh(double value, String title, float size, boolean enabled, String subtitle);
    void updateProgressPanel(long time);
    void reloadPanels();
    void applyTextState(String text, boolean bold, float size, boolean italic, float spacing, boolean underline, float scale, int color);
    void restoreLayoutSettings(long savedTime, double scale, int width, boolean visible, String name, long duration, int height);
    void refreshGridState(long startTime, double scale, long endTime);
    void refreshAllViews(boolean force, float alpha, String name, double scale);
    void onSensorUpdate(long timestamp, double accuracy, float x, float y, float z);
    void onSettingChanged(String str);
    void onMetricsChanged(double density, int width, double scaleX, double scaleY, int height, boolean landscape, String name, float fontScale, int dpi);
    void applyLayoutDefaults(String name, int flags);
    void refreshMatrixOnly(long refreshTime, double layoutScale);
    void onConfigRefresh(boolean isRotated, double layoutScale, long refreshTime, boolean updateUI, float padding, int flags, boolean isEnabled, long timeout);
    void onDisplayRefresh(boolean isRotated, float fontSize, boolean updateUI, double layoutScale);
}
