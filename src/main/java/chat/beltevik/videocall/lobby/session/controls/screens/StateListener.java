package chat.beltevik.videocall.lobby.session.controls.screens;

/**
 * Callbacks that CallControlsActivity implements and receives.
 */
public interface StateListener {
    void onStateChanged(double e, long f, boolean flag, float ratio, double extra);
    void onRemoteEvent(double d, String s, String s1, double value2, double value3);
    void onConnectionChanged(int number, float factor, String str, double exportDuration, float lowerBound);
    void onMessageReceived(int n, float d, double value, String str, int pageSize);
}
