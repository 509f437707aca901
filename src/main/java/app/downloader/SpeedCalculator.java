/*
 * Converts bytes counted since the previous call into a bytes-per-second rate, using the uptime
 * clock as its time base.
 */
package app.downloader;

import android.os.SystemClock;

public final class SpeedCalculator {

    public long lastTimeMillis;
    /**
     * Callers add to this between updates, and each updateSpeed resets it to zero.
     */
    public long bytesSinceLast;
    public long speed;

    public final long updateSpeed() {
        synchronized (this) {
            long now = SystemClock.uptimeMillis();
            long bytes = bytesSinceLast;
            // Clamping to one millisecond avoids dividing by zero when two updates land in the
            // same millisecond.
            long elapsedMillis = Math.max(1L, now - lastTimeMillis);
            bytesSinceLast = 0L;
            lastTimeMillis = now;
            // For example, 5000 bytes over 250 ms gives 20 bytes per ms, and 20 × 1000 = 20000
            // bytes per second.
            speed = (long) (((float) bytes / (float) elapsedMillis) * 1_000.0f);
            return speed;
        }
    }
}
