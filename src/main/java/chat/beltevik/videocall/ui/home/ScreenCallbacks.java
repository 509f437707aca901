package chat.beltevik.videocall.ui.home;

/**
 * Callbacks that HomeActivity implements and receives.
 */
public interface ScreenCallbacks {
    void onReset();
    void onStateChanged(boolean active, double value, boolean visible, long timestamp, float ratio, long duration);
    void onEvent(long timestamp, String message);
}
