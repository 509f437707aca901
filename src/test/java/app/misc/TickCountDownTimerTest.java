package app.misc;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TickCountDownTimerTest {

    @Test
    public void ticksWithTheTimeLeftThenFinishes() {
        List<Long> ticks = new ArrayList<>();
        int[] finished = {0};
        new TickCountDownTimer(3000, 1000,
                () -> { finished[0]++; return Unit.INSTANCE; },
                left -> { ticks.add(left); return Unit.INSTANCE; }).start();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500));
        assertEquals(List.of(3000L, 2000L, 1000L), ticks);
        assertEquals(1, finished[0]);
    }
}
