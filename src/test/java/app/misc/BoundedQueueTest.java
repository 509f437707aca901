/*
 * Checks BoundedQueue, which drops its oldest items so that no more than its capacity remain. It
 * still keeps the newest item when the capacity is zero.
 */
package app.misc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

public class BoundedQueueTest {

    @Test
    public void dropsTheOldestItemAtCapacity() {
        BoundedQueue<String> queue = new BoundedQueue<>(3);
        for (String s : new String[] {"a", "b", "c", "d"}) queue.push(s);
        // The fourth push into a capacity-3 queue evicts "a", leaving the rest in push order.
        assertEquals(Arrays.asList("b", "c", "d"), queue.items);
        queue.clear();
        assertFalse(queue.hasItems());
    }

    @Test
    public void nonPositiveCapacityStillKeepsTheNewestItem() {
        BoundedQueue<String> queue = new BoundedQueue<>(0);
        queue.push("a");
        queue.push("b");
        assertTrue(queue.hasItems());
        // With capacity 0, each push replaces the item before it, so "b" evicts "a".
        assertEquals(Collections.singletonList("b"), queue.items);
    }
}
