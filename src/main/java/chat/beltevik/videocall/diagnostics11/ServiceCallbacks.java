package chat.beltevik.videocall.diagnostics11;

/**
 * Callbacks that SessionService implements and receives.
 */
public interface ServiceCallbacks {
    void onSessionStart(long value, String text, boolean flag);
    void onConfigChanged(boolean flag, int number, int amount, boolean otherFlag, double ratio, float scale);
}
