package app.media3;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Covers a running media pool handing out packages and waiting when all of them are taken. */
public class MediaPoolTest {

    @Test(timeout = 5000)
    public void anInterruptedWaitForAFreePackageReturnsNullAndKeepsTheInterrupt() {
        // Sized the way ConnectablePin.getAllocator sizes a new pool: buffer count, then size.
        DefaultMediaPool pool = new DefaultMediaPool();
        pool.isReady(2);
        pool.hasRoomFor(1024);
        assertNotNull(pool.get());
        assertNotNull(pool.get());

        Thread.currentThread().interrupt();
        assertNull(pool.get());
        // Thread.interrupted also clears the flag so it does not leak into other tests.
        assertTrue(Thread.interrupted());
    }
}
