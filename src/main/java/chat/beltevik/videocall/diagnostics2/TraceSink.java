/*
 * Declares seven void callbacks for session start, packets, zoom, stream events, errors,
 * heartbeats and bitrate updates, each taking primitives or strings; onHeartbeat takes a single
 * long.
 */
package chat.beltevik.videocall.diagnostics2;

public interface TraceSink {
    /**
     * Three consecutive String parameters and several longs mean a swapped argument still
     * compiles, so callers must keep the declared order.
     */
    void onSessionStarted(long mValidationEndTime, String diagnosisSubject, String diagnosticsSubject, String diagnosticsSubject1, long mDiagnosisstartTime, long mValidationEndTime1, long mDiagnosisstartTime1);

    void onPacketReceived(long mAttemptedValidationCount, boolean mLogDebugDone, long diagnosisstartTime, double mDiagnosisTotalTime4, float mValidationEndTime2, long diagnostictotalTime, int diagnosisCount, float diagnosisstartTime1, long mDiagnosisTotalTime5);

    void onZoomChanged(boolean mLogDebugDone, float dataindex, double diagnostictotalTime3, float mDiagnosisstartTime1);

    /**
     * Three booleans lead this signature, so the compiler cannot flag positional mistakes among
     * them.
     */
    void onStreamEvent(boolean mLogDebugDone, boolean mLogDebugDone1, boolean mLogDebugDone2, String diagnosticstotalTime4, long diagnosticstotalTime2, double diagnosticstotalTime3, long diagnosisTime1, int testCasesPassed, int totalTestCases);

    void onErrorReported(long diagnosisstartTime2, int dataindex1, double diagnosticstotalTime4, String diagnosisMessage);

    void onHeartbeat(long dataCount);

    void onBitrateUpdate(double mAttemptedValidationCount, int totalTestCases, double mDiagnosisTotalTime3, boolean mLogDebugDone, double totalCharacterCount2, long diagnostictotalTime1);
}
