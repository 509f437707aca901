package app.media3;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class TrackedMediaPoolTest {

    @Test
    public void theFirstGetHandsOutATrackedPackageMarkedInUse() {
        TrackedMediaPool pool = new TrackedMediaPool();
        pool.isReady(2);
        pool.hasRoomFor(1024);

        TrackedMediaPool.TrackedPackage sample = (TrackedMediaPool.TrackedPackage) pool.get();

        assertTrue(sample.inUse.get());
    }
}
