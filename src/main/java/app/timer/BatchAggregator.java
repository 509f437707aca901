/*
 * Collects items in named buckets and drives a BatchHandler from a repeating timer. Every
 * interval, onTick sees the buckets; every batchSize ticks, onFlush sees them and they are
 * cleared. start registers the timers with TimerRegistry, and the task does nothing while started
 * is false.
 */
package app.timer;

import app.tasks.ActionRunnable;

import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.concurrent.TimeUnit;

public final class BatchAggregator<T> {
    public final LinkedHashMap<String, LinkedList<T>> buckets;
    public final Runnable flushTask;
    public final long windowMillis;
    public final long intervalMillis;
    public final BatchHandler<T> handler;
    public final int batchSize;

    public boolean started = false;
    public int timerId, flushTimerId = 0;

    public interface BatchHandler<T> {
        void onTick(LinkedHashMap<String, LinkedList<T>> buckets);
        void onFlush(LinkedHashMap<String, LinkedList<T>> buckets);
    }

    /** {@link #flushTimerId} under the name the memory monitor stops it by. */
    public final int getSecondaryTimerId() {
        return flushTimerId;
    }

    public final void setSecondaryTimerId(int secondaryTimerId) {
        flushTimerId = secondaryTimerId;
    }

    public BatchAggregator(long individualIntervalMillis, long flushIntervalMillis, BatchHandler<T> handler) {
        this.windowMillis = flushIntervalMillis;
        this.intervalMillis = individualIntervalMillis;
        this.handler = handler;
        this.buckets = new LinkedHashMap<>();
        // intervalMillis must be non-zero or this division throws ArithmeticException. A 60000 ms
        // window with a 10000 ms interval gives a batchSize of 6.
        this.batchSize = (int) (windowMillis / intervalMillis);

        this.flushTask = new Runnable() {
            private int ticks = 0;

            @Override
            public void run() {
                if (!started) {
                    return;
                }

                // The same map, not a copy, so both handlers see the live buckets; onFlush runs
                // before the clear.
                LinkedHashMap<String, LinkedList<T>> snapshot = buckets;

                handler.onTick(snapshot);

                // When a separate flush timer was scheduled, flushing is left to it and ticks are
                // not counted here.
                if (flushTimerId != 0) {
                    return;
                }

                ticks++;
                if (ticks == batchSize) {
                    handler.onFlush(snapshot);
                    buckets.clear();
                    ticks = 0;
                }
            }
        };
    }

    public final void start() {
        // Repeated calls are ignored, so start registers its timers only once.
        if (started) {
            return;
        }
        started = true;

        timerId = TimerRegistry.schedule(flushTask, intervalMillis, TimeUnit.MILLISECONDS);

        // separate timer when the window is not a multiple of the interval
        if (windowMillis % intervalMillis != 0L) {
            // A 25000 ms window with a 10000 ms interval leaves 5000, so the window gets its own
            // timer with a 25000 ms period instead of tick counting.
            flushTimerId = TimerRegistry.schedule(new ActionRunnable(this, 11), windowMillis, TimeUnit.MILLISECONDS);
        }
    }
}
