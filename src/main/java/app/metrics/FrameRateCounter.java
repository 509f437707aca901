/*
 * Tracks per-frame processing latency in windows of fps*60 frames. Callers call markStart, then
 * onFrame or markEnd. Frames slower than the expected interval add to the slow count, the total
 * and the maximum. A full window reports these to the callback and then clears them.
 */
package app.metrics;

import pay.api.PayMarker;

public final class FrameRateCounter implements PayMarker {
    public final int framesPerWindow;
    public final long expectedIntervalMs;

    public int frameCounter;
    public long maxLatencyMs;
    public long frameStartMs;
    public long totalLatency;
    public int slowFrameCount;

    public Callback2 callback;

    /**
     * fps must be positive. For 30, the window is 1800 frames and the threshold is 1000/30 = 33
     * ms.
     */
    public FrameRateCounter(int fps) {
        this.framesPerWindow = fps * 60;
        this.expectedIntervalMs = 1000 / fps;
    }

    /** Call this when frame processing starts */
    public void markStart() {
        frameStartMs = System.currentTimeMillis();
    }

    /** Call this when frame processing ends */
    public void onFrame() {
        long elapsed = System.currentTimeMillis() - frameStartMs;

        if (elapsed > expectedIntervalMs) {
            slowFrameCount++;
            totalLatency += elapsed;

            if (elapsed > maxLatencyMs) {
                maxLatencyMs = elapsed;
            }
        }

        frameCounter++;

        if (frameCounter >= framesPerWindow) {

            // The report is made only when there are slow frames, so the average never divides by
            // zero. Slow frames of 40, 50 and 60 ms report 3, 50 and 60.
            if (callback != null && slowFrameCount > 0) {
                long avgLatency = totalLatency / slowFrameCount;
                callback.onReport(slowFrameCount, avgLatency, maxLatencyMs);
            }

            // Reset the counters for the next window
            slowFrameCount = 0;
            totalLatency = 0;
            maxLatencyMs = 0;
            frameCounter = 0;
        }

        // Without a new markStart, the next onFrame measures from zero and counts as slow.
        frameStartMs = 0;
    }

    /** {@link #onFrame} under the name the video effect processor ends its render measurement by. */
    public void markEnd() {
        onFrame();
    }

    public interface Callback2 {

        void onReport(
                int slowFrameCount,
                long averageLatencyMs,
                long maxLatencyMs
        );
    }
}
