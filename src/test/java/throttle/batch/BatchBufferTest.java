/*
 * Checks that BatchBuffer groups merged samples by key and hands them to its sink on each flush
 * tick, and that ThrottleTimer pads every delay by 50 ms. The test drives the pieces by hand: it
 * sets active, queues the first flush and idle messages on the timers' handlers, and posts
 * MergeTask runnables to the buffer's handler. All of this runs on Robolectric's main looper,
 * whose clock idle advances. The sink copies each flushed map and counts its report calls.
 */
package throttle.batch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BatchBufferTest {

    private final List<Map<String, List<Integer>>> flushed = new ArrayList<>();
    private int reports;

    /**
     * The first argument is the flush interval; it comes out as a 1050 ms delay once padded.
     */
    private final BatchBuffer<Integer> batch = new BatchBuffer<>(1000, 2000,
            new BatchBuffer.BatchSink<Integer>() {
                @Override
                public void consume(LinkedHashMap<String, LinkedList<Integer>> buffer) {
                    // The outer map is copied because the buffer is empty again after the flush,
                    // as the isEmpty check below shows.
                    flushed.add(new LinkedHashMap<>(buffer));
                }

                @Override
                public void report() {
                    reports++;
                }
            }, Looper.getMainLooper());

    private void merge(String key, int value) {
        LinkedHashMap<String, Integer> sample = new LinkedHashMap<>();
        sample.put(key, value);
        // MergeTask runs on the buffer's handler, so samples are merged in the order they are
        // posted.
        batch.handler.post(new MergeTask<>(batch, sample));
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void flushesGroupedSamplesOnEachPaddedTickUntilStopped() {
        batch.active = true;
        batch.flushTimer.handler.sendEmptyMessageDelayed(0, batch.flushTimer.delayMillis);
        batch.idleTimer.handler.sendEmptyMessageDelayed(0, batch.idleTimer.delayMillis);
        merge("a", 1);
        merge("b", 2);
        merge("a", 3);
        // 1049 ms is just short of the padded 1050 ms flush delay; one more millisecond fires it.
        idle(1049);
        assertTrue(flushed.isEmpty());
        idle(1);
        assertEquals(1, flushed.size());
        // Keys keep their first-insertion order, and both values for a land in one list in the
        // order they were merged.
        assertEquals(List.of("a", "b"), new ArrayList<>(flushed.get(0).keySet()));
        assertEquals(List.of(1, 3), flushed.get(0).get("a"));
        assertTrue(batch.buffer.isEmpty());

        merge("c", 4);
        idle(1050);
        assertEquals(Map.of("c", List.of(4)), flushed.get(1));
        // By 2100 ms, one report has been made.
        assertEquals(1, reports);

        batch.active = false;
        idle(1050);
        // After active is cleared, one more tick still flushes and makes the third entry; after
        // that, no flush message is queued.
        assertEquals(3, flushed.size());
        assertFalse(batch.flushTimer.handler.hasMessages(0));
        idle(10_000);
        assertEquals(3, flushed.size());
        // Ten more seconds bring no further flush, and the report count stays at 2.
        assertEquals(2, reports);
    }

    @Test
    public void delaysArePaddedByFiftyMillis() {
        Looper looper = Looper.getMainLooper();
        assertEquals(1050, new ThrottleTimer(1000, looper, () -> false).delayMillis);
        // A zero or negative interval counts as 0, so both come out at the 50 ms padding alone.
        assertEquals(50, new ThrottleTimer(0, looper, () -> false).delayMillis);
        assertEquals(50, new ThrottleTimer(-5, looper, () -> false).delayMillis);
    }
}
