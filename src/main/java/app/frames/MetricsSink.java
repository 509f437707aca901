/*
 * Receiver contract for start, stop, a per-screen report with three sums, and flush.
 */
package app.frames;

public interface MetricsSink {
    void onStart();
    void onStop();
    void onReport(String screen, long[] log, int[] values, float fpsSum, float cpuSum, float lagSum);
    void onFlush();
}
