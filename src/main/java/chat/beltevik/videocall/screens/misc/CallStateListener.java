package chat.beltevik.videocall.screens.misc;

/**
 * Callbacks that WidgetsActivity implements and receives.
 */
public interface CallStateListener {
    void refreshCallState(boolean flag);
    void resetState();
    void updateDisplayAll(double value, double weight);
    void showStatusDialog(long timeout, String label, double weight, boolean flag, double weight1, int count, double value);
    void handleTick(double value, String label, boolean flag, int count, int level, boolean flag1, float ratio, boolean flag2);
}
