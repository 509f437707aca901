package app.engine;

/**
 * Pairs a task for the game's render thread with a flag saying whether it stays queued when that
 * queue is filtered (persistent).
 */
public final class PendingRunnable {

    public final Runnable task;
    public final boolean runOnMain;

    public PendingRunnable(Runnable task, boolean runOnMain) {
        this.task = task;
        this.runOnMain = runOnMain;
    }

    /** The flag under the name the game's render thread reads. */
    public boolean getPersistent() {
        return runOnMain;
    }
}
