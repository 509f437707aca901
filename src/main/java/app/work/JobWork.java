package app.work;

/**
 * The queue push job's (app.events3.BackfillJob) work descriptor, what its createWork hands
 * BaseJob: a job that asks for nothing beyond running, as the other jobs' descriptors.
 */
public final class JobWork extends Logger {

    private static final JobWork DEFAULT = new JobWork();

    public JobWork() {
    }

    /** The descriptor of a job that asks for nothing beyond running. */
    public static JobWork createDefault() {
        return DEFAULT;
    }
}
