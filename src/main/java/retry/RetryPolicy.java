package retry;

/**
 * The install jobs' work descriptor (what their createWork returns to BaseJob): how a failed run
 * is retried. {@link #noRetry()} is a job that is never retried.
 */
public final class RetryPolicy extends app.work.Logger {

    private static final RetryPolicy NO_RETRY = new RetryPolicy();

    private RetryPolicy() {
    }

    public static RetryPolicy noRetry() {
        return NO_RETRY;
    }
}
