package retry;

/**
 * The init job's (app.settings.InitJob) work descriptor, what its retryTiming hands BaseJob
 * through createWork: a job with no schedule of its own (its retries come from its results).
 */
public final class RetrySchedule extends app.work.Logger {

    private static final RetrySchedule EMPTY = new RetrySchedule();

    private RetrySchedule() {
    }

    /** The descriptor of a job that asks for nothing beyond running. */
    public static RetrySchedule empty() {
        return EMPTY;
    }
}
