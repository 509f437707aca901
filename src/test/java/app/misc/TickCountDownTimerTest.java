/*
 * Checks that TickCountDownTimer, built from a total, a tick interval and Kotlin finish and tick
 * lambdas, passes the remaining milliseconds to the tick lambda and finally calls the finish
 * lambda. Robolectric's main looper drives it.
 */
package app.misc;

import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class TickCountDownTimerTest {

    @Test
    public void ticksWithTheTimeLeftThenFinishes() {
        List<Long> left = new ArrayList<>();
        // A one-element array, so that the lambda can change it.
        boolean[] finished = {false};
        new TickCountDownTimer(3000, 1000, () -> {
            finished[0] = true;
            return Unit.INSTANCE;
        }, millis -> {
            left.add(millis);
            return Unit.INSTANCE;
        }).start();

        // Advances the paused main looper by 4 s, past the 3 s total, so every tick and the finish
        // get to run.
        ShadowLooper.idleMainLooper(4, java.util.concurrent.TimeUnit.SECONDS);

        assertTrue(finished[0]);
        // The first tick comes before a whole 1000 ms interval has passed, so the time left is
        // above 2000 and at most 3000.
        assertTrue(left.get(0) <= 3000 && left.get(0) > 2000);
    }
}
