package app.task;

/** Thread a scheduled task runs on: the UI thread, the primary worker, a worker pool or IO. */
public enum ThreadType {
    UI,
    Primary,
    Worker,
    IO
}
