/*
 * Keeps one list of tasks per ThreadType and starts the ones that are ready, wrapping work in
 * DualTaskRunnable so that failures reach the registered exception listeners. enqueue and dequeue
 * change a list under lock and then call runReadyTasks. runReadyTasks gathers Queued entries while
 * holding the lock and starts them only after releasing it. An ordered type's list is examined
 * only at its head, so its tasks run one at a time in insertion order, while unordered types start
 * every Queued entry. A finished task leaves its list through dequeue, which flushes again so the
 * next head can start.
 */
package app.dispatch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.dispatch2.DualTaskRunnable;
import app.task.Schedulable;
import app.task.ScheduledTask;
import app.task.TaskHost;
import app.task.ThreadType;
import app.task.loader.DataLoader;

import unnamed.ChatHelperUtils;

public final class TaskManager implements TaskSystem, TaskHost {
    /**
     * Supplies the handlers and executor given to tasks made by createTask; post also runs on its
     * primaryHandler.
     */
    @SuppressWarnings("FieldCanBeLocal")
    @NonNull
    public final ThreadHub threads;

    /** {@link #threads} under the name the attribution job reaches the main-thread handler by. */
    public final ThreadHub uiThread;

    /**
     * Filled with one list per ThreadType in the constructor; every access in this class holds
     * lock.
     */
    @NonNull
    public final HashMap<ThreadType, List<Schedulable>> queuesByType;

    /**
     * A synchronized list, so listeners can be added while notifyExceptionListeners is iterating.
     */
    @NonNull
    public final List<ExceptionListener> exceptionListeners;

    @NonNull
    public final Object lock = new Object();

    // Object Lifecycle

    public TaskManager() {
        this.threads = new ThreadHub();
        this.uiThread = this.threads;

        queuesByType = new HashMap<>();
        exceptionListeners = Collections.synchronizedList(new ArrayList<ExceptionListener>());

        synchronized (lock) {
            for (ThreadType type : ThreadType.values()) {
                queuesByType.put(type, new ArrayList<Schedulable>());
            }
        }
    }

    public void enqueue(@NonNull final ScheduledTask task) {
        synchronized (lock) {
            // get returns null only for a type whose list was taken out of the map; the task is
            // then not queued, but the flush still runs.
            final @Nullable List<Schedulable> queue = queuesByType.get(task.threadType);
            if (queue != null) {
                queue.add(task);
            }
        }

        // Trigger the flush outside of the ordering lock.
        runReadyTasks();
    }

    public void dequeue(@NonNull final ScheduledTask task) {
        synchronized (lock) {
            final @Nullable List<Schedulable> queue = queuesByType.get(task.threadType);
            if (queue != null) {
                queue.remove(task);
            }
        }

        // Removing a finished head lets the next entry of an ordered list be picked up by this
        // flush.
        runReadyTasks();
    }

    public void runReadyTasks() {
        final ArrayList<Schedulable> readyTasks = new ArrayList<>();

        synchronized (lock) {
            for (final Map.Entry<ThreadType, List<Schedulable>> entry : queuesByType.entrySet()) {
                final ThreadType type = entry.getKey();
                final List<Schedulable> schedulables = entry.getValue();

                // Started tasks remain in their list until dequeued. Take an ordered list [A
                // Started, B Queued]: the loop breaks after A without adding it, and B waits until
                // A's completion dequeues A.
                for (final Schedulable schedulable : schedulables) {
                    if (schedulable.isQueued()) {
                        readyTasks.add(schedulable);
                    }

                    // Ordered thread types only look at the head of their queue
                    if (type.ordered) {
                        break;
                    }
                }
            }
        }

        // start takes each task's own stateLock and re-checks Queued, so a task gathered by two
        // overlapping flushes is started once.
        for (final Schedulable readyTask : readyTasks) {
            readyTask.start();
        }
    }

    public void notifyExceptionListeners(@NonNull final Thread thread, @NonNull final Throwable throwable) {
        final List<ExceptionListener> listeners = ChatHelperUtils.copyListSynchronized(exceptionListeners);
        if (listeners.isEmpty()) {
            return;
        }

        // A Throwable from any listener ends the loop and is discarded, so the listeners after it
        // do not see this failure.
        try {
            for (ExceptionListener listener : listeners) {
                listener.onUncaughtException(thread, throwable);
            }
        } catch (Throwable ignored) {
        }
    }

    /** A wrapped task's failure, handed to the exception listeners (DualTaskRunnable 3). */
    public void onUncaughtException(@NonNull final Thread thread, @NonNull final Throwable throwable) {
        notifyExceptionListeners(thread, throwable);
    }

    public void post(@NonNull final Runnable runnable) {
        final DualTaskRunnable task = wrapTask(runnable);
        // Runs the wrapped runnable on the ThreadHub's HandlerThread, not on the main looper.
        threads.primaryHandler.post(task);
    }

    @NonNull
    public DualTaskRunnable wrapTask(@NonNull final Runnable runnable) {
        // Every wrapper built here gets the same 3 and this manager, including the runTask,
        // queueTask and completeTask of each ScheduledTask.
        return new DualTaskRunnable(3, this, runnable);
    }

    /** {@link #wrapTask} under the name the tracker's session manager wraps its queue tasks by. */
    @NonNull
    public DualTaskRunnable wrap(@NonNull final Runnable runnable) {
        return wrapTask(runnable);
    }

    @NonNull
    public ScheduledTask createTask(@NonNull final ThreadType type, @NonNull final DataLoader worker) {
        // Returned with no CompletionListener and still Pending; nothing runs until the caller
        // calls schedule.
        return new ScheduledTask(
                threads.primaryHandler,
                threads.mainHandler,
                ThreadHub.getSharedExecutor(),
                type,
                this,
                worker,
                null
        );
    }
}
