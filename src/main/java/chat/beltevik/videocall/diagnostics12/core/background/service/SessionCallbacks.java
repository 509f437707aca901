package chat.beltevik.videocall.diagnostics12.core.background.service;

/**
 * Callbacks that CallService implements and receives.
 */
public interface SessionCallbacks {
    void runLogCheck();
    void runHelperCheck(String text, double value, double scale, long time, float ratio, int count);
    void runPatternCheck(long start, String text, long end, int count, boolean enabled, double value, long duration);
    void runTimeCheck(int count, double value, String text, boolean enabled);
    void runSumCheck(long time, int count, String text, double value, double scale);
    void runWorkerCheck(float ratio, float scale, String text, int count);
    void runTouchCheck(int count);
    void runStackCheck(double value, int first, int second, boolean enabled);
}
