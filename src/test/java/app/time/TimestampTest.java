/*
 * Checks Timestamp, a mutable count of nanoseconds. differenceTo and sumTo write into a result
 * object that may be one of their own operands, while add and subtract change the receiver.
 * Conversions to micros and millis truncate toward zero, and the comparisons are checked at
 * equality.
 */
package app.time;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class TimestampTest {

    @Test
    public void measuresAnIntervalBetweenTwoMoments() {
        Timestamp start = Timestamp.fromMillis(1_000);
        Timestamp end = new Timestamp(3_500_000_000L);
        Timestamp elapsed = new Timestamp(0);
        // end minus start is 3.5e9 - 1e9 = 2.5e9 ns, which is 2,500 ms and 2,500,000 us.
        end.differenceTo(start, elapsed);
        assertEquals(2_500, elapsed.toMillis());
        assertEquals(2_500_000, elapsed.toMicros());
        assertTrue(end.isAfter(start));
        assertTrue(start.isBefore(end));
    }

    @Test
    public void resultMayBeAnOperand() {
        Timestamp a = new Timestamp(10);
        // 10 - 4 = 6, written back into a itself.
        a.differenceTo(new Timestamp(4), a);
        assertEquals(6, a.nanos);
        // 6 + 6 = 12, with a as both operands and as the result.
        a.sumTo(a, a);
        assertEquals(12, a.nanos);
        a.subtract(new Timestamp(20));
        // 12 - 20 = -8.
        assertTrue(a.isNegative());
        a.add(new Timestamp(8));
        // -8 + 8 = 0, which is neither positive nor negative.
        assertFalse(a.isPositive());
        assertFalse(a.isNegative());
    }

    @Test
    public void conversionsTruncateTowardZero() {
        Timestamp t = new Timestamp(-1_500_000);
        // -1,500,000 ns is -1,500 us and -1.5 ms. The millis value truncates to -1 rather than
        // flooring to -2.
        assertEquals(-1_500, t.toMicros());
        assertEquals(-1, t.toMillis());
        t.setMicros(7);
        // equals compares the nanos, and 7 us is 7,000 ns.
        assertEquals(new Timestamp(7_000), t);
        t.setMillis(2);
        assertEquals(2_000_000, t.nanos);
    }

    @Test
    public void boundaryComparisonsAtEquality() {
        Timestamp a = new Timestamp(5);
        Timestamp b = new Timestamp(5);
        assertFalse(a.isAfter(b));
        assertFalse(a.isBefore(b));
        assertTrue(a.isAtMost(b));
        assertTrue(a.isNotBefore(b));
        // A Long holding the same number is not equal to a Timestamp.
        assertFalse(a.equals(5L));
    }
}
