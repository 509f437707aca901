/*
 * Declares four callbacks, onStarted, onPaused, onResult and onFailed; TaskWorkerService
 * implements all four alongside its other listener interfaces.
 */
package chat.beltevik.videocall.tasks.worker;

public interface TaskListener {

    void onStarted(long time, boolean flag, String text, long time2);

    void onPaused(float ratio);

    void onResult(long time, float ratio, double amount, float ratio2, String text, float ratio3, int number, double amount2);

    void onFailed(String text, float ratio, double amount, boolean flag, String text2, float ratio2, String text3, float ratio3);

}
