package app.appevents;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;

import app.util3.AppLogger;

/**
 * The waiting app events and their flush: a flush runs once the store holds more than
 * {@link #flushThreshold} events, else 15 seconds after an event (the event task in
 * app.dispatch2.CallbackTask, case 3). No app events host stands behind this build: a flush takes
 * the waiting events out of the store and logs how many there were.
 */
public final class EventQueue {
    public static final String TAG = "EventQueue";

    public static final EventStore store = new EventStore();

    // GUESS: no file shows the threshold; 100 waiting events.
    public static final int flushThreshold = 100;

    public static final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();

    public static volatile ScheduledFuture<?> scheduledFlush;

    public static final Runnable flushRunnable = () -> {
        scheduledFlush = null;
        flush(FlushReason.TIMER);
    };

    private EventQueue() {
    }

    public static void flush(FlushReason reason) {
        int count = store.drain();
        AppLogger.d(TAG, "flush " + reason + ": " + count + " events");
    }
}
