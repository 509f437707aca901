package com.netease.nimlib.util;

import android.os.SystemClock;

/**
 * Timing of tasks: wrappers that measure a runnable and tell a callback when it took at least a
 * threshold (ms). A threshold of Integer.MAX_VALUE or more practically never reports.
 */
public final class TimeUtil2 {

    /** Hears the cost (ms) of a task that reached the threshold. */
    public interface CostCallback {
        void onCost(long cost);
    }

    /** Hears the time (ms) a task took once it reached the threshold. */
    public interface ElapsedListener {
        void onElapsed(long elapsed);
    }

    private TimeUtil2() {
    }

    /** A monotonic clock in ms. */
    public static long now() {
        return SystemClock.elapsedRealtime();
    }

    /** Tells the callback the time since {@code before} when it reached the threshold. */
    public static void checkCost(long before, long threshold, CostCallback callback) {
        long cost = now() - before;
        if (callback != null && cost >= threshold) {
            callback.onCost(cost);
        }
    }

    /** The runnable, measured: the callback hears its cost when it reached the threshold. */
    public static Runnable wrap(final Runnable runnable, final long threshold, final CostCallback callback) {
        return () -> {
            long before = now();
            runnable.run();
            checkCost(before, threshold, callback);
        };
    }

    public static Runnable wrapTimed(Runnable runnable, long threshold, CostCallback callback) {
        return wrap(runnable, threshold, callback);
    }

    /** Same as {@link #wrap}, with an elapsed-time listener. */
    public static Runnable timed(final Runnable runnable, final long threshold, final ElapsedListener listener) {
        return wrap(runnable, threshold, listener == null ? null : listener::onElapsed);
    }
}
