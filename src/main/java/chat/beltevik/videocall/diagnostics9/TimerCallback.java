package chat.beltevik.videocall.diagnostics9;

/**
 * Callbacks that ContentActivity implements and receives.
 */
public interface TimerCallback {
    void runStartupTasks(int i, boolean z, String str, float stack, int i2);
    void runRefreshTasks(float f, float f2, float f3, String str, boolean z, double d, double d2);
    void handleTick(long j);
    void onTickEvent(long j);
}
