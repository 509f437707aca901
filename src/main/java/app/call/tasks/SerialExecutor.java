/*
 * Runs tasks one at a time through a delegate executor, in the order they were submitted. execute
 * wraps each task, together with this executor, and queues it. It only starts dispatch when no
 * task is active, and scheduleNext hands the next queued task to the delegate.
 */
package app.call.tasks;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

import app.camera2.DispatchRunnable;

public final class SerialExecutor implements Executor {
    public final Executor delegate;
    public final ArrayDeque<Runnable> tasks;
    public Runnable active;
    public final Object lock;

    public SerialExecutor(Executor executor) {
        this.delegate = executor;
        this.tasks = new ArrayDeque<>();
        this.lock = new Object();
    }

    @Override
    public final void execute(Runnable runnable) {
        synchronized (this.lock) {
            this.tasks.offer(new DispatchRunnable(3, runnable, this));
            if (this.active == null) {
                this.scheduleNext();
            }
        }
    }

    public final void scheduleNext() {
        synchronized (this.lock) {
            Runnable next = this.tasks.poll();
            // When the queue is empty, active becomes null, so the next execute call starts
            // dispatch at once.
            this.active = next;
            if (next != null) {
                this.delegate.execute(next);
            }
        }
    }
}
