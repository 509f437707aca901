package app.engine;

/**
 * Pairs a task with a flag saying whether it must run on the main thread.
 */
public final class PendingRunnable {

    public final Runnable task;
    public final boolean runOnMain;

    public PendingRunnable(Runnable task, boolean runOnMain) {
        this.task = task;
        this.runOnMain = runOnMain;
    }
}
