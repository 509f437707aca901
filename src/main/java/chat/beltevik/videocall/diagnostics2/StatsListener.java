/*
 * Declares four void callbacks carrying timeout, configuration, frame and activity values;
 * onActiveChanged takes one boolean only.
 */
package chat.beltevik.videocall.diagnostics2;

public interface StatsListener {
    void onTimeout(String diagnosisMessage, long dataCount);

    void onConfigChanged(String diagnosisMessage, String tag, boolean mLogDebugDone, float diagnosisTime, long mDiagnosisInterval);

    /**
     * Adjacent booleans and longs of the same type let swapped arguments compile silently, so
     * callers must follow the declared order.
     */
    void onFrameStats(long dataCount, String diagnosisSubject, boolean mLogDebugDone, boolean mLogDebugDone1, int count, long mDiagnosisTotalTime1, long mValidationEndTime3, double totalCharCount);

    void onActiveChanged(boolean mLogDebugDone);
}
