/*
 * Checks RateLimiter against Robolectric's shadow system clock, which the test moves by hand.
 * acquire allows one call per interval and tells a denied caller how long to wait.
 * tryAcquire(false) checks without using up the window. An interval of 0 turns limiting off, and a
 * negative interval makes results invalid.
 */
package app.throttle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public class RateLimiterTest {

    private final RateLimiter limiter = new RateLimiter();

    private static void advance(long ms) {
        ShadowSystemClock.advanceBy(Duration.ofMillis(ms));
    }

    @Before
    public void clockWellPastZero() {
        // Moves the clock 5 s ahead before each test, so the first call in a test comes more than
        // one interval after time zero.
        advance(5000);
    }

    @Test
    public void allowsOneAcquirePerWindowAndReportsTheWait() {
        limiter.setInterval(1000);
        assertTrue(limiter.acquire().allowed);
        advance(300);
        LimitResult denied = limiter.acquire();
        assertFalse(denied.allowed);
        assertTrue(denied.valid);
        // The 1000 ms interval minus the 300 ms that passed leaves 700 ms to wait.
        assertEquals(700, denied.waitMillis);
        advance(700);
        // Exactly 1000 ms after the allowed call, the next one is allowed again.
        assertTrue(limiter.acquire().allowed);
    }

    @Test
    public void probingDoesNotUseUpTheWindow() {
        limiter.setInterval(1000);
        assertTrue(limiter.tryAcquire(false).allowed);
        // A second probe is still allowed, which shows the first one did not start a window.
        assertTrue(limiter.tryAcquire(false).allowed);
        assertTrue(limiter.acquire().allowed);
        // acquire has used the window, so now the probe is refused.
        assertFalse(limiter.tryAcquire(false).allowed);
    }

    @Test
    public void zeroIntervalAllowsAllAndNegativeIsInvalid() {
        limiter.setInterval(0);
        assertTrue(limiter.isDisabled());
        assertTrue(limiter.acquire().allowed);
        assertTrue(limiter.acquire().allowed);
        limiter.setInterval(-1);
        LimitResult result = limiter.acquire();
        assertFalse(result.allowed);
        assertFalse(result.valid);
    }
}
