/*
 * Callback contract through which a probe reports each recorded sample, free-text messages, and
 * summary reports.
 */
package chat.beltevik.videocall.diagnostics12;

public interface ProbeListener {
    void onSampleRecorded(long timestamp, double value, double threshold, long deltaNanos, int totalSamples, int warnings);
    void onMessage(String message);


    void onReport(double m, float f, String s1, int i1, String s2, float f2, int i3);
}
