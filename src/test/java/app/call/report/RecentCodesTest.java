/*
 * Checks that RecentCodes.record keeps only the last twenty codes, so recording 1 to 25 leaves 6
 * to 25, and that a zero clears the list before it is stored.
 */
package app.call.report;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.junit.Test;

public class RecentCodesTest {

    @Test
    public void keepsTheLastTwentyAndAZeroStartsAfresh() {
        RecentCodes.record(0);
        for (int i = 1; i <= 25; i++) RecentCodes.record(i);
        assertEquals(20, RecentCodes.recentCodes.size());
        assertEquals(6, (int) RecentCodes.recentCodes.get(0));
        assertEquals(25, (int) RecentCodes.recentCodes.get(19));
        RecentCodes.record(0);
        RecentCodes.record(7);
        assertEquals(List.of(0, 7), RecentCodes.recentCodes);
    }
}
