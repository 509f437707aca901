package scheduling;

import java.util.Timer;

/**
 * The worker whose indexing job app.dispatch2.SessionTaskRunnable (case 4) starts: the runnable
 * cancels the worker's old timer, clears its last result and runs the job on a new timer once a
 * second. The worker holds that timer and the job's last result; nothing in the tree reads the
 * result (GUESS: any value, null until a run sets it).
 */
public final class ScheduledWorker {
    /** The log tag of the scheduling errors. */
    public static final String TAG = ScheduledWorker.class.getSimpleName();

    /** The timer running the worker's job; null before the first schedule. */
    public Timer timer;

    /** The job's last result; cleared when the job is scheduled again. */
    public Object lastResult;
}
