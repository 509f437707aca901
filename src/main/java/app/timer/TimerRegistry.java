/*
 * Schedules runnables at a fixed rate on the shared executor and keeps them in a map by id, so
 * they can be cancelled later.
 */
package app.timer;

import app.text.StringDecoder;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

public final class TimerRegistry {
    static {
        "GE#".concat(StringDecoder.stripNoiseChars("Gol$den%Eye&Tim'erS(che)dul*er"));
    }

    public static final ConcurrentHashMap<Integer, GartaTiaTimer> timers = new ConcurrentHashMap<>();

    public static void cancel(final int timerId)
    {
        final GartaTiaTimer timer = timers.get(timerId);
        if (timer != null) {
            timer.scheduled = false;
            if (timer.future != null && !timer.future.isCancelled()) {
                // cancel(false) lets a run already in progress finish but stops later runs.
                timer.future.cancel(false);
            }
            timer.future = null;
        }
        // An unknown id is harmless: the lookup gives null and remove does nothing.
        timers.remove(timerId);
    }

    public static int schedule(Runnable task, long period, TimeUnit unit) {
        final GartaTiaTimer td = new GartaTiaTimer(task, period, unit);
        timers.put(td.hashCode(), td);
        if (!td.scheduled) {
            td.scheduled = true;
            // The initial delay is 0, so the first run starts as soon as a pool thread is free.
            td.future = GartaTiaTimer.sharedExecutor != null
                    ? GartaTiaTimer.sharedExecutor.scheduleAtFixedRate(task, 0, period, unit)
                    : null;
        }
        // The id is the timer object's hash code, which the caller passes back to cancel.
        return td.hashCode();
    }
}
