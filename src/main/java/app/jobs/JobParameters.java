package app.jobs;

/**
 * The attribution job's (app.attribution2.AttributionJob) work descriptor, what its
 * getParameters hands BaseJob through createWork: a job that asks for nothing beyond running.
 */
public final class JobParameters extends app.work.Logger {

    private static final JobParameters DEFAULT = new JobParameters();

    public JobParameters() {
    }

    /** The descriptor of a job that asks for nothing beyond running. */
    public static JobParameters build() {
        return DEFAULT;
    }
}
