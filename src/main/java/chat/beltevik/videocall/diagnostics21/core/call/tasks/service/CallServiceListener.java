package chat.beltevik.videocall.diagnostics21.core.call.tasks.service;

/**
 * Callbacks that BackgroundTaskService implements and receives.
 */
public interface CallServiceListener {
    void runStartupTasks(float a, int b, long interval);
    void runConfigTask(boolean prefs, String s, long startTime, boolean isRunning, int b, double a, String type, String event, double threshold);
    void runDispatchTasks(int b);
    void runLayoutTasks(long ms);
    void runMediaTasks(long interval);
    void runSyncTasks(int b, double a);
    void runStateUpdate(boolean prefs, double a, long startTime, long d, long interval, boolean isRunning, long b);
    void runViewRefresh(int b, String s, String type, String event, int b1);
    void runCallUpdate(long start, double a, String type, String event);
    void runPeerUpdate(int b, double a);
    void runInputUpdate(int count, float fac);
    void runSessionUpdate(long interval, String s, int id, float n, int count, String s1, String type, boolean b);
    void runAudioUpdate(boolean a, long b, boolean isRunning, int b1, double a1, double s);
    void runGridUpdate(float a, boolean a2, double d, float fac, long now, double threshold, int b, double b1);
    void runMatrixUpdate(String s1, long n, String s2, String type);
}
