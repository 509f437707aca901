/*
 * Checks RethrowingInvokeCoroutine, which calls a reflected Method on a target with the given
 * arguments when its own invoke runs, here with two nulls. A normal call returns Unit.INSTANCE. A
 * failure inside the target reaches the caller as the InvocationTargetException that reflection
 * raised, with the real exception as its cause.
 */
package app.rtc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;

public class RethrowingInvokeCoroutineTest {

    public final List<String> calls = new ArrayList<>();

    /**
     * Public because getClass().getMethod finds only public methods, and the same holds for
     * explode.
     */
    public void record(String a, String b) {
        calls.add(a + b);
    }

    public void explode() {
        throw new IllegalStateException("boom");
    }

    @Test
    public void invokesTheMethodWithItsArguments() throws Exception {
        Method m = getClass().getMethod("record", String.class, String.class);
        Object result = new RethrowingInvokeCoroutine(m, this, new Object[] {"a", "b"}, null)
                .invoke(null, null);
        assertSame(Unit.INSTANCE, result);
        assertEquals(List.of("ab"), calls);
    }

    @Test
    public void theTargetsFailureReachesTheCallerStillWrapped() throws Exception {
        Method m = getClass().getMethod("explode");
        try {
            // explode takes no parameters, and reflection accepts a null argument array for such a
            // method.
            new RethrowingInvokeCoroutine(m, this, null, null).invoke(null, null);
            fail();
        } catch (Throwable t) {
            // The exact class is checked, so the exception is neither unwrapped to
            // IllegalStateException nor wrapped a second time.
            assertEquals(InvocationTargetException.class, t.getClass());
            assertEquals("boom", t.getCause().getMessage());
        }
    }
}
