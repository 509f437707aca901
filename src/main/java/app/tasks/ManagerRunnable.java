package app.tasks;

import app.jobs.JobManager;

/**
 * The job manager's posted wake-up (JobManager.scheduleWakeup posts it as kind 13): once the
 * manager has started, it refreshes the job states and starts the jobs now eligible, the same two
 * steps the manager's other posted steps (TaskRunnable 7, CallbackRunnable 11) end with. GUESS: no
 * body is shown; a job waiting for its dependencies asks for this wake-up.
 */
public final class ManagerRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public ManagerRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        JobManager manager = (JobManager) this.target;
        synchronized (manager.lock) {
            if (!manager.started) {
                return;
            }
        }
        manager.updateState();
        manager.dispatchPending();
    }
}
