/*
 * Checks SynchronizedPool, which hands out released objects before it creates new ones with its
 * factory lambda. Released objects come back in the order they were released, and the factory runs
 * only when the pool is empty.
 */
package app.pool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class SynchronizedPoolTest {

    private int created;
    /**
     * Counts the factory calls and tags each new object with its number.
     */
    private final SynchronizedPool pool = new SynchronizedPool(() -> "new" + (++created));

    @Test
    public void reusesReleasedObjectsOldestFirstThenCreates() {
        Object a = pool.acquire();
        Object b = pool.acquire();
        assertEquals("new1", a);
        assertEquals("new2", b);
        pool.release(b);
        pool.release(a);
        assertSame(b, pool.acquire());
        assertSame(a, pool.acquire());
        // Both released objects have been taken, so the pool is empty and creates "new3".
        assertEquals("new3", pool.acquire());
        assertEquals(3, created);
    }
}
