/*
 * Holds one timer's scheduling state, which TimerRegistry fills in. The first construction creates
 * the static two-thread executor that every scheduled timer runs on.
 */
package app.timer;

import app.text.StringDecoder;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class GartaTiaTimer
{
    public static ScheduledExecutorService sharedExecutor = null;

    public ScheduledFuture<?> future = null;
    public boolean scheduled = false;

    public GartaTiaTimer(final Runnable runnable, final long period, final TimeUnit unit)
    {
        "GE#".concat(StringDecoder.stripNoiseChars("Gol$den%Eye&Tim'er"));
        if(sharedExecutor == null && sharedExecutor == null) {
            // The class lock and the inner re-check let concurrent first constructions create just
            // one executor.
            synchronized (GartaTiaTimer.class) {
                if (sharedExecutor == null) {
                    sharedExecutor = Executors.newScheduledThreadPool(2);
                }
            }
        }
    }
}
