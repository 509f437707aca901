package app.task;

/** Thread a scheduled task runs on: the UI thread, the primary worker, a worker pool or IO. */
public enum ThreadType {
    UI(true),
    Primary(true),
    Worker(false),
    IO(false);

    /**
     * Whether the queue of this type starts its tasks one at a time, in order (the one UI thread and
     * the one primary worker), rather than every queued task at once (the pools); TaskManager reads it.
     */
    public final boolean ordered;

    ThreadType(boolean ordered) {
        this.ordered = ordered;
    }
}
