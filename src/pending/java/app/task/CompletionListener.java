package app.task;

/** Told by a scheduled task when it ends, whether it ran to the end or was stopped. */
public interface CompletionListener {
    void onComplete();
}
