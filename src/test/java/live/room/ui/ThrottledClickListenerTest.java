/*
 * Checks that ThrottledClickListener runs its action on a click and makes the view unclickable for
 * 600 ms. Robolectric's main looper is advanced in exact millisecond steps to find the moment the
 * view unlocks.
 */
package live.room.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ThrottledClickListenerTest {

    @Test
    public void runsTheActionAndLocksTheViewFor600Ms() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View button = new View(activity);
        activity.setContentView(button);
        AtomicInteger runs = new AtomicInteger();
        // The listener is given the view to lock and the action to run; the action returns null as
        // its result.
        button.setOnClickListener(new ThrottledClickListener(button, () -> {
            runs.incrementAndGet();
            return null;
        }));

        button.performClick();
        assertEquals(1, runs.get());
        assertFalse(button.isClickable());
        // At 599 ms the view must still be locked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(599));
        assertFalse(button.isClickable());
        // One more millisecond, reaching 600, re-enables it, which pins the delay to exactly 600
        // ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertTrue(button.isClickable());
    }
}
