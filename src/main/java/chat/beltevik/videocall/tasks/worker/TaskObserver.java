package chat.beltevik.videocall.tasks.worker;

/**
 * Callbacks that TaskWorkerService implements and receives.
 */
public interface TaskObserver {
    void onUpdate(String text, long time, String text2, int number, double amount, boolean flag, int number2, int number3, long time2);
    void onProgress(double amount, int number, String text, String text2, boolean flag);
    void onComplete(boolean flag, float ratio, long time, double amount, String text, long time2);
    void onError(int number, boolean flag, double amount, String text, long time, long time2);
    void onCancelled(double amount, float ratio);
    void onReady(double amount, boolean flag, boolean flag2, String text, double amount2);
    void onRetry(String text, float ratio, int number);
    void onStopped(int number, String text, double amount, float ratio, boolean flag, long time);
}
