package app.events3;

import app.queue.QueueChange;

/**
 * Called by EventQueue once per registered listener for each queue change.
 */
public interface FlushListener {
    void onFlush(QueueChange queueChange);
}
