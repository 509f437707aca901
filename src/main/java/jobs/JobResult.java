package jobs;

/**
 * getTimeout is in milliseconds. A negative value means no async timeout is armed.
 */
public interface JobResult<JobHostPostDataType> {
    JobResultState getState();

    JobHostPostDataType getData();

    long getTimeout();
}
