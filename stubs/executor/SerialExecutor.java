package executor;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/**
 * Stand-in for WorkManager's serial executor (androidx.work's SerialExecutorImpl, whose task type
 * is package-private) under the name the app's merged step (app.camera2.DispatchRunnable2) uses:
 * tasks run one at a time on the delegate, in the order given; each task's run ends with
 * onTaskDone, which starts the next.
 */
public final class SerialExecutor implements Executor {
    /** One queued command; running it runs the command, then hands on to the next. */
    public static final class Task implements Runnable {
        public final SerialExecutor serialExecutor;
        public final Runnable runnable;

        public Task(SerialExecutor serialExecutor, Runnable runnable) {
            this.serialExecutor = serialExecutor;
            this.runnable = runnable;
        }

        @Override
        public void run() {
            try {
                runnable.run();
            } finally {
                serialExecutor.onTaskDone(this);
            }
        }
    }

    private final Executor delegate;
    private final ArrayDeque<Task> tasks = new ArrayDeque<>();
    private final Object lock = new Object();
    private Task active;

    public SerialExecutor(Executor delegate) {
        this.delegate = delegate;
    }

    @Override
    public void execute(Runnable command) {
        synchronized (lock) {
            tasks.add(new Task(this, command));
            if (active == null) {
                scheduleNext();
            }
        }
    }

    /** The task has ended: the next one in the queue starts. */
    public void onTaskDone(Task task) {
        synchronized (lock) {
            if (active == task) {
                scheduleNext();
            }
        }
    }

    private void scheduleNext() {
        active = tasks.poll();
        if (active != null) {
            delegate.execute(active);
        }
    }
}
