package app.task;

/**
 * The steps a ScheduledTask goes through: Pending until it is started, Delayed while a start delay
 * runs, Queued while it waits for a worker, Started while it loads, and Completed once its
 * completion has run. Cancel puts it back to Pending.
 */
public enum TaskState {
    Pending,
    Delayed,
    Queued,
    Started,
    Completed
}
