package app.task;

/**
 * Optional listener notified when a managed task finishes execution.
 */
public interface CompletionListener {

    /**
     * Called after the task has completed, regardless of success or failure.
     * Invoked on the thread defined by the task's primary dispatch handler.
     */
    void onComplete();
}
