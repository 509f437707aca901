/*
 * Checks that UniqueTimestamp.nextUniqueTime returns a strictly larger value on every call. When
 * its stored lastTimestamp is ahead of the clock, it returns that value plus one.
 */
package util.time;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class UniqueTimestampTest {

    @Test
    public void everyCallIsStrictlyLaterEvenWhenTheClockLags() {
        long previous = UniqueTimestamp.INSTANCE.nextUniqueTime();
        for (int i = 0; i < 1000; i++) {
            long next = UniqueTimestamp.INSTANCE.nextUniqueTime();
            assertTrue(next > previous);
            previous = next;
        }
        // Setting the last value a minute ahead makes the clock lag behind it, so the result must
        // come from lastTimestamp and not from currentTimeMillis.
        UniqueTimestamp.lastTimestamp = System.currentTimeMillis() + 60_000;
        assertEquals(UniqueTimestamp.lastTimestamp + 1, UniqueTimestamp.INSTANCE.nextUniqueTime());
    }
}
