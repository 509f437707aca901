/*
 * Immutable job result: a state, optional data, and a timeout or delay in milliseconds, where -1
 * means none. The factories fix the state, and goAsync and goDelay clamp negative values to zero,
 * so goDelay(-200) stores 0. getData casts the stored Object to the declared type without a check,
 * so a wrong type surfaces only where the caller uses it.
 */
package jobs;

public final class JobResultImpl<JobHostPostDataType> implements JobResult<JobHostPostDataType> {
    public final JobResultState state;
    public final Object data;
    public final long timeoutMs;

    public JobResultImpl(JobResultState aState, Object aData, long aTimeoutMs) {
        state = aState;
        data = aData;
        timeoutMs = aTimeoutMs;
    }

    public static JobResultImpl completeWithData(Object data) {
        return new JobResultImpl(JobResultState.Complete, data, -1L);
    }

    public static JobResultImpl complete() {
        return new JobResultImpl(JobResultState.Complete, null, -1L);
    }

    public static JobResultImpl goAsync(long timeoutMs) {
        return new JobResultImpl(JobResultState.GoAsync, null, Math.max(0L, timeoutMs));
    }

    public static JobResultImpl goDelay(long delayMs) {
        return new JobResultImpl(JobResultState.GoDelay, null, Math.max(0L, delayMs));
    }

    @Override
    public final JobResultState getState() {
        return state;
    }

    @Override
    public final JobHostPostDataType getData() {
        return (JobHostPostDataType) data;
    }

    @Override
    public final long getTimeout() {
        return timeoutMs;
    }

}
