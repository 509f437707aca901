package chat.beltevik.videocall.diagnostics9.ui.screens.demo.activity;

/**
 * Callbacks that PrintDemoActivity implements and receives.
 */
public interface ActivityCallbacks {
    void onLabelChanged(double d, String z);
    void onPageSelected(int i);
    void onScaleChanged(double d);
    void onRateChanged(double d);
    void onStart(float f, boolean flag, long l, int count, float f2, long l2, long l3);
}
