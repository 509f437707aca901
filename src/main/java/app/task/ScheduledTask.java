/*
 * Runs one DataLoader through the states Pending, Delayed or Queued, Started and Completed,
 * working with a TaskManager's per-type queues. schedule posts a queue runnable to the primary
 * handler, at once or after a delay. The manager's runReadyTasks then calls start, which sends
 * runTask to the UI handler, the primary handler or the executor according to threadType.
 * WorkRunnable calls worker.load and posts completeTask to the primary handler, where the task is
 * marked Completed, the listener runs and the task is dequeued. Every write to state happens under
 * stateLock, and a Completed task can be scheduled again.
 */
package app.task;

import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kochava.core.task.action.internal.TaskFailedException;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

import app.dispatch.TaskManager;
import app.dispatch2.DualTaskRunnable;
import app.dispatch2.QueueAction;
import app.task.loader.DataLoader;

public final class ScheduledTask implements Schedulable {

    @NonNull
    public final TaskHost host;

    @NonNull
    public final ThreadType threadType;

    @NonNull
    public final Handler primaryHandler;
    @NonNull
    public final Handler uiHandler;
    @NonNull
    public final ExecutorService executor;

    @NonNull
    public final DataLoader worker;

    @Nullable
    public final CompletionListener listener;

    /**
     * Built once per task, so the objects posted later are the same ones cancel passes to
     * removeCallbacks.
     */
    @NonNull
    public final DualTaskRunnable runTask;
    @NonNull
    public final DualTaskRunnable queueTask;
    @NonNull
    public final DualTaskRunnable completeTask;

    @NonNull
    public final Object stateLock = new Object();
    @NonNull
    public final Object workLock = new Object();

    /**
     * Starts Pending; isSucceeded reads succeeded only once this is Completed.
     */
    @NonNull
    public volatile TaskState state = TaskState.Pending;

    public volatile boolean succeeded = false;

    /**
     * Advanced by cancel under stateLock, so a load begun before a cancel can tell it is stale.
     */
    private int generation = 0;

    /**
     * Set only for types other than UI and Primary, whose work goes through executor.submit.
     */
    @Nullable
    public Future pendingFuture = null;

    public ScheduledTask(
            @NonNull final Handler primaryHandler,
            @NonNull final Handler uiHandler,
            @NonNull final ExecutorService executor,
            @NonNull final ThreadType threadType,
            @NonNull final TaskHost host,
            @NonNull final DataLoader worker,
            @Nullable final CompletionListener listener) {

        this.primaryHandler = primaryHandler;
        this.uiHandler = uiHandler;
        this.executor = executor;
        this.threadType = threadType;
        this.host = host;
        this.worker = worker;
        this.listener = listener;

        // host must be a TaskManager, or the constructor throws ClassCastException.
        runTask = ((TaskManager) host).wrapTask(new WorkRunnable());
        queueTask = ((TaskManager) host).wrapTask(new QueueRunnable());
        completeTask = ((TaskManager) host).wrapTask(new CompleteRunnable());
    }

    public void cancel() {
        synchronized (stateLock) {
            state = TaskState.Pending;
            succeeded = false;
            generation++;
            worker.clearResult();

            // Remove scheduled callbacks
            primaryHandler.removeCallbacks(queueTask);
            primaryHandler.removeCallbacks(completeTask);

            // Remove the work runnable from both handlers
            primaryHandler.removeCallbacks(runTask);
            uiHandler.removeCallbacks(runTask);

            // Cancel executor task if running
            if (pendingFuture != null) {
                // cancel(false) does not interrupt a load already running; the generation checks
                // in WorkRunnable drop its outcome instead.
                pendingFuture.cancel(false);
                pendingFuture = null;
            }
        }
    }

    public void abandon() {
        synchronized (stateLock) {
            // Only a Completed task returns here; every other state is one of the four tested.
            if (!isPending() && !isDelayed() && !isQueued() && !isStarted()) {
                return;
            }

            cancel();
            // Setting Completed after cancel's Pending makes a running WorkRunnable or
            // CompleteRunnable fail its isStarted check, and lets schedule run the task again.
            state = TaskState.Completed;
        }

        final DualTaskRunnable task = ((TaskManager) host).wrapTask(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onComplete();
                }
                ((TaskManager) host).dequeue(ScheduledTask.this);
            }
        });
        // The listener and dequeue run on the primary thread, as they do for a normal completion.
        primaryHandler.post(task);
    }

    @Override
    public void start() {
        synchronized (stateLock) {
            // Only a Queued task starts, so a second start call, or one made after cancel, does
            // nothing.
            if (!isQueued()) {
                return;
            }

            state = TaskState.Started;

            if (threadType == ThreadType.UI) {
                uiHandler.post(runTask);
            }
            else if (threadType == ThreadType.Primary) {
                primaryHandler.post(runTask);
            }
            else {
                // Any type other than UI and Primary runs on the executor, and the Future is kept
                // so cancel can reach it.
                pendingFuture = executor.submit(runTask);
            }
        }
    }

    public boolean isCompleted() {
        boolean isCompleted = false;
        synchronized (stateLock) {
            isCompleted = (state == TaskState.Completed);
        }
        return isCompleted;
    }

    public void schedule(final long delayMs) {
        synchronized (stateLock) {
            // Delayed, Queued and Started tasks ignore schedule; only Pending or Completed tasks
            // can be scheduled.
            if (!isPending() && !isCompleted()) {
                return;
            }

            // Drops the previous run's result before the task runs again.
            worker.clearResult();

            if (delayMs <= 0) {
                state = TaskState.Queued;

                final DualTaskRunnable queueTask = ((TaskManager) host).wrapTask(new QueueAction(this, 9));
                primaryHandler.post(queueTask);
            }
            else {
                state = TaskState.Delayed;
                // For example, schedule(500) leaves the task Delayed for 500 ms, until
                // QueueRunnable moves it to Queued and enqueues it.
                primaryHandler.postDelayed(this.queueTask, delayMs);
            }
        }
    }

    public boolean isDelayed() {
        boolean isDelayed = false;
        synchronized (stateLock) {
            isDelayed = (state == TaskState.Delayed);
        }
        return isDelayed;
    }

    public boolean isStarted() {
        boolean isStarted = false;
        synchronized (stateLock) {
            isStarted = (state == TaskState.Started);
        }
        return isStarted;
    }

    public boolean isPending() {
        boolean isPending = false;
        synchronized (stateLock) {
            isPending = (state == TaskState.Pending);
        }
        return isPending;
    }

    public boolean isSucceeded() {
        boolean isSucceeded;
        synchronized (stateLock) {
            // isCompleted takes stateLock again, which is allowed because Java monitors are
            // reentrant.
            isSucceeded = isCompleted() && succeeded;
        }
        return isSucceeded;
    }

    @Override
    public boolean isQueued() {
        boolean isQueued = false;
        synchronized (stateLock) {
            isQueued = (state == TaskState.Queued);
        }
        return isQueued;
    }

    // Internal Classes

    public final class WorkRunnable implements Runnable {

        @Override
        public void run() {
            final int runGeneration;
            synchronized (stateLock) {
                if (!isStarted()) {
                    return;
                }
                // Remembers the generation so that a cancel during the load can be detected
                // afterwards.
                runGeneration = generation;
            }
            try {
                // workLock keeps loads of this task from overlapping. If cancel ran during load,
                // the second check sees a changed generation, drops the outcome and posts no
                // completion.
                synchronized (workLock) {
                    worker.load();

                    synchronized (stateLock) {
                        // For example, generation 0 is captured here, a cancel during load raises
                        // it to 1, the values differ, and the method returns with no completion
                        // posted.
                        if (!isStarted() || generation != runGeneration) {
                            return;
                        }
                    }

                    succeeded = true;
                }
            }
            catch (final TaskFailedException e) {
                // A TaskFailedException is an expected failure and is not reported; any other
                // Throwable also goes to the exception listeners.
                succeeded = false;
            }
            catch (final Throwable t) {
                succeeded = false;
                ((TaskManager) host).notifyExceptionListeners(Thread.currentThread(), t);
            }

            // Marshal completion back to the primary thread, unless a cancel made this load stale
            synchronized (stateLock) {
                // A failed load is also dropped if a cancel happened while it ran.
                if (generation != runGeneration) {
                    return;
                }
            }
            primaryHandler.post(completeTask);
        }
    }

    public final class QueueRunnable implements Runnable {

        @Override
        public void run() {
            synchronized (stateLock) {
                // A task queued by schedule(0) is already Queued. In any other state enqueue still
                // adds it, but runReadyTasks starts only Queued tasks.
                if (isDelayed()) {
                    state = TaskState.Queued;
                }
            }

            ((TaskManager) host).enqueue(ScheduledTask.this);
        }

    }

    public final class CompleteRunnable implements Runnable {

        @Override
        public void run() {
            synchronized (stateLock) {
                // A cancelled or abandoned task is no longer Started, so its late completion is
                // ignored.
                if (!isStarted()) {
                    return;
                }

                state = TaskState.Completed;
                boolean succeeded;
                succeeded = isSucceeded();
            }

            if (listener != null) {
                // The listener runs on the primary thread before dequeue, so it finishes before
                // the next task in an ordered queue is started.
                listener.onComplete();
            }

            ((TaskManager) host).dequeue(ScheduledTask.this);
        }
    }
}
