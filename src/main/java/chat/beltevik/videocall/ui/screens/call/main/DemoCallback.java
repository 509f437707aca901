package chat.beltevik.videocall.ui.screens.call.main;

/**
 * Callbacks that DemoActivity implements and receives.
 */
public interface DemoCallback {
    void onCallEvent(boolean enabled, String label, boolean visible, float x, float y, double ratio);
}
