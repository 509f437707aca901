package app.scheduling;

/**
 * The install and queue jobs' work descriptor (what their createWork hands BaseJob when the job
 * is bound): a job that asks for nothing beyond running. BaseJob only requires it to be there.
 */
public final class JobSettings extends app.work.Logger {

    private static final JobSettings EMPTY = new JobSettings();

    public JobSettings() {
    }

    /** The descriptor of a job that asks for nothing beyond running. */
    public static JobSettings empty() {
        return EMPTY;
    }
}
