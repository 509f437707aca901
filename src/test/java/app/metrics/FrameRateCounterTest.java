/*
 * Drives FrameRateCounter by hand: markStart opens a frame and onFrame closes it, while slowFrame
 * backdates frameStartMs instead of sleeping. After a full window the counter passes the number of
 * slow frames, their average latency and the maximum latency to its callback, but only if any
 * frame was slow. It then zeroes its counters either way.
 */
package app.metrics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class FrameRateCounterTest {

    // 1 fps: a window of 60 frames and a 1000 ms budget per frame.
    private final FrameRateCounter counter = new FrameRateCounter(1);
    /**
     * Stays null until the callback fires.
     */
    private long[] report;

    private void fastFrame() {
        counter.markStart();
        counter.onFrame();
    }

    private void slowFrame(long ms) {
        // Pretends the frame began ms milliseconds ago, so its latency is over the 1000 ms budget
        // without waiting.
        counter.frameStartMs = System.currentTimeMillis() - ms;
        counter.onFrame();
    }

    @Test
    public void reportsSlowFramesOncePerWindow() {
        counter.callback = (slow, avg, max) -> report = new long[] {slow, avg, max};
        slowFrame(3_000);
        slowFrame(5_000);
        // 2 slow frames plus 57 fast ones make 59, one short of the 60-frame window.
        for (int i = 0; i < 57; i++) fastFrame();
        assertNull(report);
        fastFrame();
        assertEquals(2, report[0]);
        // The average covers only the slow frames: (3000 + 5000) / 2 = 4000. The 50 ms tolerance
        // absorbs the time the test itself takes.
        assertEquals(4_000, report[1], 50);
        assertEquals(5_000, report[2], 50);
        assertEquals(0, counter.frameCounter);
        assertEquals(0, counter.slowFrameCount);
        assertEquals(0, counter.maxLatencyMs);
    }

    @Test
    public void windowWithoutSlowFramesResetsSilently() {
        counter.callback = (slow, avg, max) -> report = new long[] {slow, avg, max};
        for (int i = 0; i < 60; i++) fastFrame();
        assertNull(report);
        assertEquals(0, counter.frameCounter);
    }

    @Test
    public void frameWithoutMarkStartCountsAsSlow() {
        // With no markStart before it, the frame still counts toward the window and is counted as
        // slow.
        counter.onFrame();
        assertEquals(1, counter.slowFrameCount);
        assertEquals(1, counter.frameCounter);
    }

    @Test(expected = ArithmeticException.class)
    public void zeroFpsIsRejected() {
        new FrameRateCounter(0);
    }
}
