/*
 * Holds a shared, thread-safe queue of PendingRunnable tasks for concurrent producers.
 */
package app.engine;

import java.util.concurrent.ConcurrentLinkedQueue;

public final class CallbackQueue {
    public ConcurrentLinkedQueue<PendingRunnable> queue = new ConcurrentLinkedQueue<>();
}
