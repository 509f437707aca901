/*
 * Declares six void callbacks that receive latency, scale, quality, buffer, reset and size values
 * as primitive and string arguments. None returns a value, so anything an implementer produces
 * stays in its own state. onReset is the only method without parameters.
 */
package chat.beltevik.videocall.diagnostics2;

public interface MetricsSink {
    /**
     * Two longs, a boolean, another long and then three floats sit side by side, so swapped
     * arguments of the same type still compile and callers must keep this order.
     */
    void onLatency(long mValidationEndTime2, long mValidationEndTime1, boolean mLogDebugDone, long mDiagnosisstartTime, float diagnostictotalTime2, float diagnosisTime, float diagnosisTime1, long mDiagnosisInterval);

    void onScaleChanged(int screenW, int screenH, float mDiagnosisTimeout);

    void onQualityChanged(int dataindex, float totalCharCount, int dataindex1, boolean mLogDebugDone, int diagnosticsBufferCount, int diagnosticsBufferCount1, long diagnosistotalTime, int correctPredictions, double diagnostictotalTime3);

    void onBufferUpdate(int dataindex, String diagnosisSubject, int diagnosticsBufferCount2, String diagnosticsSubject, long extraDataLength, double totalCharacterCount, long diagnosistotalTime1, int totalTestCases, long diagnosisTotalTime);

    void onReset();

    void onSizeChanged(float diagnosticsTimeout, float diagnosticsTimeout1, double diagnosisTotalTime2, String diagnosisSubject, String diagnosticsSubject, int length);
}
