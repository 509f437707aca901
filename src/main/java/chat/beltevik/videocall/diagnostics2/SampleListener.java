/*
 * Declares a single abstract method taking a float and two doubles, so a lambda can implement it.
 */
package chat.beltevik.videocall.diagnostics2;

public interface SampleListener {
    void onSampleReady(float mDiagnosticsTimeout, double logDebug, double mDiagnosisTotalTime);
}
