package throttle.batch;

import android.os.Handler;
import android.os.Looper;

import java.util.LinkedHashMap;
import java.util.LinkedList;

/**
 * Holds samples grouped by key. Both timers use the given looper, so consume and report run on its
 * thread and never overlap.
 */
public final class BatchBuffer<T> {
    public final FlushTimer flushTimer;
    public final IdleTimer idleTimer;
    public final Handler handler;

    public final BatchSink<T> sink;
    public final LinkedHashMap<String, LinkedList<T>> buffer;
    public boolean active;

    public interface BatchSink<T> {
        void consume(
                LinkedHashMap<String, LinkedList<T>> buffer
        );

        void report();
    }

    public BatchBuffer(
            long flushDelayMillis,
            long statsDelayMillis,
            BatchSink<T> sink,
            Looper looper
    ) {
        this.sink = sink;
        buffer = new LinkedHashMap<String, LinkedList<T>>();
        {
            flushTimer = new FlushTimer(
                    flushDelayMillis,
                    looper,
                    new ThrottleTimer.RepeatCheck() {
                        @Override
                        public boolean shouldRepeat() {
                            // Consume comes before clear because the sink reads the live map;
                            // clearing afterwards drops exactly what was delivered.
                            sink.consume(buffer);
                            buffer.clear();
                            // Returning active lets a final forced run after stop do its work
                            // without rescheduling.
                            return active;
                        }
                    }
            );
        }
        {
            idleTimer = new IdleTimer(
                    statsDelayMillis,
                    looper,
                    new ThrottleTimer.RepeatCheck() {
                        @Override
                        public boolean shouldRepeat() {
                            sink.report();
                            return active;
                        }
                    }
            );
        }
        handler = new Handler(looper);
    }

    /** {@link #active}, under the name the RTC stats report sets it by. */
    public boolean getRunning() {
        return active;
    }

    public void setRunning(boolean running) {
        active = running;
    }

    /** The flush timer, under the name the RTC stats report starts and stops it by. */
    public FlushTimer getPrimaryTicker() {
        return flushTimer;
    }

    /** The idle (stats) timer, under the name the RTC stats report starts and stops it by. */
    public IdleTimer getSecondaryTicker() {
        return idleTimer;
    }
}
