/*
 * Declares two callbacks: one receiving six sample values, and one receiving a status with two
 * numbers.
 */
package chat.beltevik.videocall.diagnostics21;

public interface SampleListener {
    void onSampleReported(float stamp, String level, double floor, String state, double delta, String unit);

    void onStatusChanged(String status, float enabled, long severity);
}
