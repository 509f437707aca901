package testsupport;

import app.abtest.AbTestHolder;
import app.abtest.FeatureFlags;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

import kotlin.Lazy;

import org.robolectric.shadows.ShadowLooper;

/**
 * The app's A/B flag lookups as a test leaves them. A lookup holds its flag's lock until its
 * answer, back from an IO thread, is taken on the main thread; the flags (FeatureFlags) live as
 * long as the sandbox, but Robolectric drops what is left on the main looper when a test ends. A
 * screen closed while its lookup was out would keep that lock for good, and every later lookup of
 * the flag (the main screen's image tabs and the call screens wait for one) would wait for ever.
 * settle, which the test runner calls after each test, moves the main looper on, as the app's
 * main thread goes on after its screens close, until no flag is held (at most 5 s).
 */
public final class FlagLookups {

    private FlagLookups() {
    }

    public static void settle() throws InterruptedException {
        long end = System.currentTimeMillis() + 5_000;
        while (anyHeld()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("an A/B flag lookup is still out 5 s after the test");
            }
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
    }

    /** Whether a flag looked up so far holds its lock (flags not yet made are left unmade). */
    private static boolean anyHeld() {
        for (Field field : FeatureFlags.class.getDeclaredFields()) {
            if (!Lazy.class.isAssignableFrom(field.getType())) {
                continue;
            }
            try {
                field.setAccessible(true);
                Lazy<?> flag = (Lazy<?>) field.get(null);
                if (flag != null && flag.isInitialized() && flag.getValue() instanceof AbTestHolder
                        && ((AbTestHolder) flag.getValue()).mutex.isLocked()) {
                    return true;
                }
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        return false;
    }
}
