package app.throttle;

import android.os.SystemClock;

/**
 * Fixed-window limiter on elapsedRealtime. Interval 0 allows everything, a negative interval
 * rejects everything as invalid, and otherwise one acquire is allowed per window.
 */
public final class  RateLimiter implements app.status.JobStatus {
    public long interval;

    public long lastTick;
    public boolean limited;

    public synchronized void setInterval(final long interval) {
        this.interval = interval;

        final long now = SystemClock.elapsedRealtime();
        // Example: with interval 1000 and lastTick 5000, a call at 6200 starts a new period at
        // 6200.
        if (now >= lastTick + this.interval) {
            // Start a new limit period once the current one has elapsed
            lastTick = now;
            limited = false;
        }
    }

    public synchronized boolean isDisabled() {
        return (interval == 0);
    }

    public synchronized LimitResult tryAcquire(final boolean acquire) {
        final boolean lockedDisabled;
        synchronized (this) {
            lockedDisabled = interval < 0;
        }
        if (lockedDisabled) {
            return new LimitResult(0, false, false);
        }

        if (isDisabled()) {
            return new LimitResult(0, true, true);
        }

        final long now = SystemClock.elapsedRealtime();
        if (now >= lastTick + interval) {
            // Start a new limit period
            lastTick = now;
            limited = false;
        }

        if (limited) {
            // Example: lastTick 5000, interval 1000 and now 5300 give a wait of 700.
            final long wait = lastTick + interval - SystemClock.elapsedRealtime();
            return new LimitResult(Math.max(0, wait), false, true);
        }

        // tryAcquire(false) only probes: it reports allowed without using up the window.
        if (acquire) {
            limited = true;
        }

        return new LimitResult(0, true, true);
    }

    public synchronized LimitResult acquire() {
        return tryAcquire(true);
    }

    /** {@link #acquire} under the name the install job takes the send window by (the queue send's check). */
    public LimitResult getRateLimit() {
        return acquire();
    }
}
