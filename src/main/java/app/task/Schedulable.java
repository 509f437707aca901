package app.task;

/**
 * Minimal view TaskManager uses when flushing its queues: it checks isQueued, then calls start.
 */
public interface Schedulable {

    /**
     * Attempts to start the task if it is currently queued.
     */
    void start();

    /**
     * Checks whether the task is flagged for execution.
     *
     * @return <code>true</code> if queued; <code>false</code> if not queued.
     */
    boolean isQueued();
}
