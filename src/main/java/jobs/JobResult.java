package jobs;

/**
 * getTimeout is in milliseconds. A negative value means no async timeout is armed.
 */
public interface JobResult<JobHostPostDataType> {
    JobResultState getState();

    JobHostPostDataType getData();

    long getTimeout();

    /** A finished step with no data ({@link JobResultImpl#complete}), as the payload senders return it. */
    static JobResult done() {
        return JobResultImpl.complete();
    }

    /** A step run again after delayMs ({@link JobResultImpl#goDelay}), as the payload senders retry. */
    static JobResult retryIn(long delayMs) {
        return JobResultImpl.goDelay(delayMs);
    }
}
