package chat.beltevik.videocall.screens.content;

/**
 * Callbacks that ContentActivity implements and receives.
 */
public interface ScreenCallback {
    void onRecordReceived(long time, String label, int count, double value, long duration, String detail);
    void onProgressChanged(int position, long time, float progress, int total, float speed);
    void onStateChanged(int state);
    void onValueChanged(float value, double ratio);
    void onItemUpdated(String name, boolean selected, int index, long startTime, long endTime);
    void onMessage(String message);
}
